/*
 * Cycles a color around the hue wheel one step per NextFrame call, then scales it by a brightness
 * percentage. getColor packs the result as 0xRRGGBB.
 */
package de.lanvalix.vcambientlightlite;

public class SmoothColorChanger {

    private int ticker = 0;

    private int speedValue = 100;
    private int brightnessValue = 100;

    private int R = 255;
    private int G = 0;
    private int B = 0;

    public SmoothColorChanger() {
    }

    public int getColor() {
        // 0xRRGGBB
        return R << 16 | G << 8 | B;
    }

    public void NextFrame() {
        // ticker wraps within 0..152999 in six parts of 25500, and subticker runs 0..254 within a
        // part. For example, at speed 100 and ticker 30000: part 1, subticker (30000-25500)/100 =
        // 45, giving R=210, G=255, B=0.
        ticker = (ticker + speedValue)%153000;
        int part = ticker / 25500;
        int subticker = (ticker-part*25500)/100;

        if (part==0) {R = 255     ; G = subticker; B = 0          ;}
        if (part==1) {R = 255-subticker; G = 255; B = 0          ;}
        if (part==2) {R = 0     ; G = 255; B = subticker;}
        if (part==3) {R = 0     ; G = 255-subticker; B = 255;}
        if (part==4) {R = subticker; G = 0     ; B = 255     ;}
        if (part==5) {R = 255     ; G = 0     ; B = 255-subticker;}

        // brightnessValue is a percentage, so at 50 the value 210 becomes 105.
        R= R*brightnessValue/100;
        G= G*brightnessValue/100;
        B= B*brightnessValue/100;

    }

    /**
     * Only labelIndex 0 (speed) and 4 (brightness) change anything; other indices are ignored.
     */
    public void setNewValue(final int newVal, final int labelIndex) {
        if (labelIndex==0) speedValue=newVal;
        if (labelIndex==4) brightnessValue=newVal;
    }
}
