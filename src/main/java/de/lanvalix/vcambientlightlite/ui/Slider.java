/*
 * Draws one horizontal slider whose button position maps linearly onto an integer value range.
 * Every value change goes to the shared color changer under the slider's label index. Keys step
 * the value by stepWidth with clamping, while drags move the button in pixels and convert back to
 * a value. Drawing is relative to the x and y set before each paint.
 */
package de.lanvalix.vcambientlightlite.ui;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.enough.polish.ui.game.Sprite;
import de.lanvalix.vcambientlightlite.SmoothColorChanger;

public class Slider {

	private final Image bgImage;
	private final Sprite buttonSprite;
	private final Sprite labelSprite;
	private final int labelIndex;
	private int Ypos, Xpos;
	private int minValue = 0;
	private int maxValue = 100;
	private int currentValue = 50;
	private int stepWidth = 10;
	private final int sliderMinXpos;
	private final int sliderMaxXpos;
	private int sliderCurrentXpos;
	private final int buttonYoffset;
	private final int labelXoffset;
	private final int labelYoffset;
	private final SmoothColorChanger colorChanger;
	private final int halfButtonWidth;
	private boolean dragging = false;
	private int baseSliderPosX;
	private int dX;

	public Slider (Image bgImage, Image sliderButtonImage, Image labelImage, int labelImageIndex, SmoothColorChanger colorChanger){
		labelIndex = labelImageIndex;
		this.colorChanger = colorChanger;
		this.bgImage = bgImage;
		// The button image holds two stacked frames, 0 unfocused and 1 focused; the label image
		// holds five stacked captions chosen by labelImageIndex.
		buttonSprite = new Sprite(sliderButtonImage, sliderButtonImage.getWidth(), sliderButtonImage.getHeight()/2);
		labelSprite =  new Sprite(labelImage, labelImage.getWidth(), labelImage.getHeight()/5);
		labelSprite.setFrame(labelImageIndex);
		// the button is centered vertically; the same margin is kept on the sides
		sliderMinXpos = (bgImage.getHeight()/2-buttonSprite.getHeight())/2;
		buttonYoffset = sliderMinXpos;
		sliderMaxXpos = bgImage.getWidth() - sliderMinXpos - buttonSprite.getWidth(); 
		halfButtonWidth = buttonSprite.getWidth()/2;
		labelXoffset = (buttonSprite.getWidth() - labelSprite.getWidth())/2;
		labelYoffset = (buttonSprite.getHeight() - labelSprite.getHeight())/2;
		calculateCurrentXpos();
	}

	/**
	 * Maps the value onto the track between the side margins. For a 100-pixel track and range 1 to
	 * 1200, value 400 gives 399/1199, about 0.333, so the button sits 33 pixels past the left
	 * margin.
	 */
	private void calculateCurrentXpos(){
		int sliderValueMaxDelta = maxValue-minValue;
		int sliderValueCurrentDelta = currentValue-minValue;
		double sliderCurrentPosInPercent = (double)sliderValueCurrentDelta/sliderValueMaxDelta;
		int sliderPosMaxDelta = sliderMaxXpos - sliderMinXpos;
		int sliderPosCurrentDelta = (int)(sliderPosMaxDelta * sliderCurrentPosInPercent);
		sliderCurrentXpos = sliderMinXpos + sliderPosCurrentDelta;
	}

	private void paintBg(int Ypos, Graphics g){
		// Splits at the button center: the lower half of the image fills the track left of it and
		// the upper half fills the rest, both drawn with anchor 20, top-left.
		int cut = sliderCurrentXpos+halfButtonWidth;

		g.drawRegion(bgImage, //lower half, left of the button
				0, //x region
				bgImage.getHeight()/2, // y region
				cut, //width
				bgImage.getHeight()/2, // height region
				0, // transformation option
				Xpos, // x offset of region
				Ypos, //y offset of region
				20); //anchor location

		g.drawRegion(bgImage, //upper half, right of the button
				cut,
				0,
				bgImage.getWidth()-cut,
				bgImage.getHeight()/2,
				0,
				Xpos+cut,
				Ypos,
				20);
	}

	private void paintButton(int Ypos, Graphics g){
		buttonSprite.setPosition(Xpos + sliderCurrentXpos, buttonYoffset + Ypos);
		buttonSprite.paint(g);
		labelSprite.setPosition(Xpos + sliderCurrentXpos + labelXoffset, buttonYoffset + Ypos + labelYoffset);
		labelSprite.paint(g);
	}


	public void paint(Graphics g){
		paintBg(Ypos, g);
		paintButton(Ypos, g);
	}

	public void setYpos(int ypos) {
		Ypos = ypos;		
	}

	public void setXpos(int xpos) {
		Xpos = xpos;		
	}

	public void setFocus(boolean b) {
		if(b){
			buttonSprite.setFrame(1);
		} else {
			buttonSprite.setFrame(0);
		} 
	}

	public void leftArrowKey() {
		int newVal = currentValue-stepWidth;
		if(newVal < minValue){
			newVal = minValue;
		}
		setCurrentValue(newVal);
	}

	private void setCurrentValue(int newVal) {
		currentValue = newVal;
		calculateCurrentXpos();
		colorChanger.setNewValue(newVal, labelIndex);
	}

	public void rightArrowKey() {
		int newVal = currentValue+stepWidth;
		if(newVal > maxValue){
			newVal = maxValue;
		}
		setCurrentValue(newVal);
	}

	public void setValues(int minValue, int maxValue, int stepWidth, int currentValue){
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.stepWidth = stepWidth;
		setCurrentValue(currentValue);
	}
	
	public boolean collides(int x, int y){
		// Uses inclusive bounds and the position from the last paintButton, so hits follow the
		// previously painted frame.
		return buttonSprite.getX() <= x & buttonSprite.getX() + buttonSprite.getWidth() >= x & buttonSprite.getY() <= y & buttonSprite.getY() + buttonSprite.getHeight() >= y;
	}

	public void draggedFrom(final int x, final int y) {
		// Only the first call of a drag records the start; later calls while dragging are ignored.
		if(!dragging){
			baseSliderPosX = sliderCurrentXpos;
			dX = x;
			dragging = true;
		}
	}

	public void draggedEnd(final int x, final int y) {
		// Clears the flag before applying the final point, so the next draggedFrom records a new
		// start.
		dragging = false;
		draggedTo(x, y);		
	}

	public void draggedTo(final int x, final int y){
		// Moves by the pointer distance from the drag start, clamps to the track, then maps back
		// to a value. With a 5-pixel margin, a 100-pixel track and range 0 to 100, a button at 55
		// dragged 30 pixels lands at 85 and gives 80. The value is not snapped to stepWidth.
		int deltaX = x - dX; 
		int newBtnPosX = baseSliderPosX +deltaX;
		if(newBtnPosX > sliderMaxXpos){
			newBtnPosX = sliderMaxXpos;
		} else if (newBtnPosX < sliderMinXpos){
			newBtnPosX = sliderMinXpos;	
		}
		int sliderWay = sliderMaxXpos - sliderMinXpos;
		int currentWay = newBtnPosX - sliderMinXpos;
		int valueRange = maxValue - minValue;
		double valuePercent = (double)currentWay/sliderWay;
		currentValue = (int)(valueRange * valuePercent) + minValue;
		colorChanger.setNewValue(currentValue, labelIndex);
		sliderCurrentXpos = newBtnPosX;
	}

}
