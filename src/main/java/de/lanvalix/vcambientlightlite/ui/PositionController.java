/*
 * Animates an integer offset between two fixed positions. slideOut and slideIn record a start
 * time, start point and signed distance, and getCurrentPosition is polled each frame to ease along
 * a quarter sine for 250 ms before settling on the target.
 */
package de.lanvalix.vcambientlightlite.ui;

public class PositionController {
	
	private final int outPosition;
	public final int inPosition;
	private boolean animationRuns;
	private final static int aniDuration = 250;
	private final double animationPiHalbeMalZeit;
	private long aniStartTime;
	private int targetPosition;
	private int initialPosition;
	private int positionDelta;

	public PositionController(int outPosition, int inPosition){
		this.outPosition = outPosition;
		this.inPosition = inPosition;
		// (pi / 2) / aniDuration, so the sine reaches its peak when the animation ends
		animationPiHalbeMalZeit = 0.006283185308;
		targetPosition = this.inPosition;
	}
	
	/**
	 * Always starts from the in position, even if a slide-in is still running.
	 */
	public void slideOut() {
		aniStartTime = System.currentTimeMillis();
		targetPosition = outPosition;
		initialPosition = inPosition;
		positionDelta = outPosition - inPosition;
		animationRuns = true;
	}

	public void slideIn() {
		aniStartTime = System.currentTimeMillis();
		targetPosition = inPosition;
		initialPosition = outPosition;
		positionDelta = inPosition - outPosition;
		animationRuns = true;
	}

	public int getCurrentPosition() {
		int position;
		long expiredAnimationTime = System.currentTimeMillis()-aniStartTime;
		if(animationRuns){
			if(expiredAnimationTime > aniDuration){
				animationRuns = false;
				position = targetPosition;
			} else {
				System.out.println((int)(positionDelta * Math.sin(expiredAnimationTime * animationPiHalbeMalZeit)) + initialPosition);
				// Eases out. At 125 ms, sin(pi/4) is about 0.707, so a slide from 0 to -100 gives
				// -70, since the int cast truncates toward zero.
				position = (int)(positionDelta * Math.sin(expiredAnimationTime * animationPiHalbeMalZeit)) + initialPosition;
			}
		} else {
			position = targetPosition;
		}
		return position;
	}
	
	public boolean isOut(){
		return (targetPosition == outPosition);
	}

}
