package app.color;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Cam16ColorTest {
    @Test
    public void pureRedHasItsKnownCam16CoordinatesAndComesBack() {
        Cam16Color red = Cam16Color.fromArgb(0xFFFF0000);
        assertEquals(27.408, red.hue, 0.01);
        assertEquals(113.357, red.chroma, 0.01);
        assertEquals(46.445, red.lightness, 0.01);
        assertEquals(0xFFFF0000, red.toArgb(ViewingConditions.DEFAULT));
    }
}
