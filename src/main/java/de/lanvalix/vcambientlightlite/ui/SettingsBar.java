/*
 * Builds a two-slider settings panel from three shared images and moves it vertically relative to
 * a base y given by the caller. paint adds the PositionController's animated offset to that base
 * and stacks the second slider half a background height below the first. The focus index picks
 * which slider shows its focused frame and receives arrow keys.
 */
package de.lanvalix.vcambientlightlite.ui;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.lanvalix.vcambientlightlite.SmoothColorChanger;

import java.io.IOException;

public class SettingsBar {

	private static final String sliderBgImageFile = "/slbg.png"; //$NON-NLS-1$
	private static final String sliderButtonImageFile = "/slbt.png"; //$NON-NLS-1$
	private static final String sliderLabelImageFile = "/mbtx.png"; //$NON-NLS-1$
	private final Slider[] slider;
	private final int bgImageWidth;
	private final PositionController positionController;
	private final int oneSliderHeight;
	private int onFocus;


	public SettingsBar(SmoothColorChanger colorChanger){

		Image bgImage = null;
		Image labelImage = null;
		Image buttonImage = null;		
		try {
			bgImage = Image.createImage(sliderBgImageFile);
			labelImage = Image.createImage(sliderLabelImageFile);
			buttonImage = Image.createImage(sliderButtonImageFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		bgImageWidth = bgImage.getWidth();
		
		slider = new Slider[2];
		slider[0] = new Slider(bgImage, buttonImage, labelImage, 0, colorChanger);
		// Range 1 to 1200 in steps of 20, starting at 400; each setValues call also pushes its
		// start value to the color changer.
		slider[0].setValues(1, 1200, 20, 400);
		
		slider[1] = new Slider(bgImage, buttonImage, labelImage, 4, colorChanger);
		slider[1].setValues(0, 100, 10, 100);
		
		// the settings bar contains 2 settings so we will split it in 2
		oneSliderHeight = bgImage.getHeight()/2;
		
		// Out sits one full background height above the base y and in sits at it. The controller
		// starts at in, so isOut is false until slideOut.
		positionController = new PositionController(bgImage.getHeight() * -1, 0);

	}

	public void paint(Graphics g, int menuBarPos){
		// Centers the background horizontally within the clip width.
		int xPos = ((g.getClipWidth()/2) - (bgImageWidth/2));
		int currentPos = positionController.getCurrentPosition();
		
		slider[0].setXpos(xPos);
		slider[1].setXpos(xPos);
		slider[0].setYpos(menuBarPos + currentPos);
		slider[1].setYpos(menuBarPos + currentPos + oneSliderHeight);
		
		slider[0].paint(g);
		slider[1].paint(g);
	}

	public boolean isOut(){
		return positionController.isOut();
	}

	public void slideOut() {
		positionController.slideOut();
	}

	public void slideIn() {
		positionController.slideIn();
	}

	public void setFocus(int onFocus) {
		this.onFocus = onFocus;
		setButtonFocus();
	}

	/**
	 * Index 0 highlights the second slider and any positive index the first; a negative index
	 * clears both.
	 */
	private void setButtonFocus(){
		if(onFocus < 0){
			slider[0].setFocus(false);
			slider[1].setFocus(false);
		} else if(onFocus == 0) {
			slider[0].setFocus(false);
			slider[1].setFocus(true);
		} else {
			slider[0].setFocus(true);
			slider[1].setFocus(false);
		}
	}

	public int getOnFocus() {
		return onFocus;
	}

	/**
	 * Same mapping as the focus: 0 drives slider 1 and 1 drives slider 0; other values do nothing.
	 */
	public void leftArrowKey() {
		if(onFocus == 0){
			slider[1].leftArrowKey();
		} else if (onFocus == 1) {
			slider[0].leftArrowKey();
		}
	}
	
	public void rightArrowKey() {
		if(onFocus == 0){
			slider[1].rightArrowKey();
		} else if (onFocus == 1) {
			slider[0].rightArrowKey();
		}
	}

	public int getCurrentPosition() {
		return positionController.getCurrentPosition();
	}

	public boolean collides(int x, int y){
		return slider[0].collides(x, y) | slider[1].collides(x, y);
	}

	public Slider getSliderUnder(int x, int y) {
		// When both buttons cover the point, the first slider wins.
		return slider[0].collides(x, y) ? slider[0] : slider[1].collides(x, y) ? slider[1] : null;
	}

}
