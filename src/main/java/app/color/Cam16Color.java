package app.color;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * An immutable color in the CAM16 color space.
 */

public final class Cam16Color
{
    /**
     * Hue in CAM16
     */
    public final float hue;

    /**
     * Chroma in CAM16
     */
    public final float chroma;

    /**
     * Lightness in CAM16
     */
    public final float lightness;

    /**
     * Scaled lightness, 1.7 * J / (1 + 0.007 * J)
     */
    public final float brightness;

    /**
     * a* component derived from colorfulness and hue
     */
    public final float aStar;

    /**
     * b* component derived from colorfulness and hue
     */
    public final float bStar;


    /**
     * 颜色空间转换 ARGB --> CAM16 --- >hue lightness chroma
     */
    public static Cam16Color fromArgb(int argb)
    {
        // The forward conversion reads every constant from the shared default conditions; the
        // alpha bits of argb are ignored because only red, green and blue are read.
        ViewingConditions viewConditions = ViewingConditions.DEFAULT;

        //  线性函数 Linearizes an RGB component.
        float redL = CamUtils.linearized(Color.red(argb));
        float greenL = CamUtils.linearized(Color.green(argb));
        float blueL = CamUtils.linearized(Color.blue(argb));

        // linear RGB -> XYZ
        float x = CamUtils.SRGB_TO_XYZ[0][0] * redL + CamUtils.SRGB_TO_XYZ[0][1] * greenL + CamUtils.SRGB_TO_XYZ[0][2] * blueL;
        float y = CamUtils.SRGB_TO_XYZ[1][0] * redL + CamUtils.SRGB_TO_XYZ[1][1] * greenL + CamUtils.SRGB_TO_XYZ[1][2] * blueL;
        float z = CamUtils.SRGB_TO_XYZ[2][0] * redL + CamUtils.SRGB_TO_XYZ[2][1] * greenL + CamUtils.SRGB_TO_XYZ[2][2] * blueL;

        // XYZ -> cone responses
        float rt = CamUtils.XYZ_TO_CAM16RGB[0][0] * x + CamUtils.XYZ_TO_CAM16RGB[0][1] * y + CamUtils.XYZ_TO_CAM16RGB[0][2] * z;
        float gt = CamUtils.XYZ_TO_CAM16RGB[1][0] * x + CamUtils.XYZ_TO_CAM16RGB[1][1] * y + CamUtils.XYZ_TO_CAM16RGB[1][2] * z;
        float bt = CamUtils.XYZ_TO_CAM16RGB[2][0] * x + CamUtils.XYZ_TO_CAM16RGB[2][1] * y + CamUtils.XYZ_TO_CAM16RGB[2][2] * z;

        // chromatic adaptation
        rt = viewConditions.rgbD[0] * rt;
        gt = viewConditions.rgbD[1] * gt;
        bt = viewConditions.rgbD[2] * bt;

        // Compression keeps the sign of each adapted response and bounds its magnitude below 400,
        // so later sums stay finite.
        float redA = gfunc(rt, viewConditions.fl);
        float greenA = gfunc(gt, viewConditions.fl);
        float blueA = gfunc(bt, viewConditions.fl);

        // ca and cb are the two opponent components; their atan2 gives the hue angle and their
        // length feeds chroma through t.
        float ca = (float) (greenA * -12.0 + redA * 11.0 + (double) blueA) / 11f;
        float cb = (float) (redA + greenA - blueA * 2.0) / 9f;

        float u20 = greenA * 20f;

        // p2 weights blue more heavily and later divides t; p1 works out to 2R + G + B/20 and,
        // scaled by nbb, is the achromatic response that sets lightness.
        float p2 = (21f * blueA + (redA * 20f + u20)) / 20f;

        float p1 = (redA * 40f + u20 + blueA) / 20f;


        // In degrees, from -180 to 180.
        float degrees = (float) Math.atan2(cb, ca) * 180f / 3.1415927f;

        final float hue;
        // Negative angles are moved up by 360, so atan2 returning -90 degrees becomes hue 270.
        if (degrees < 0)
        {
            hue = degrees + 360f;
        } else if (degrees >= 360f)
        {
            hue = degrees - 360f;
        } else
        {
            hue = degrees;
        }

        float hueRadians = 3.1415927f * hue / 180f;

        float achromaticResponse = p1 * viewConditions.nbb;
        // J = 100 * (A / aw)^(c * z), so an achromatic response equal to aw gives J = 100 and a
        // response of 0 gives J = 0.
        float j = (float) Math.pow(
                achromaticResponse / viewConditions.aw,
                viewConditions.z * viewConditions.c) * 100f;

        Math.sqrt(j / 100f);
        float awPlusFour = viewConditions.aw + 4f;

        /* t inner term */
        final float uHue;
        if (hue < 20.14)
        {
            uHue = hue + 360f;
        } else
        {
            uHue = hue;
        }

        // eHue = (cos(h + 2 rad) + 3.8) / 4, which stays between 0.7 and 1.2 because cos lies in
        // [-1, 1].
        float eHue = (float) (Math.cos(uHue * Math.PI / 180f + 2f) + 3.8) * 0.25f;

        float p1o = eHue * 3846.1538f * viewConditions.nc * viewConditions.ncb;

        // t grows with the opponent length sqrt(ca² + cb²) and shrinks as p2 grows; when ca and cb
        // are both 0, t, alpha and chroma are all 0.
        float t = p1o * (float) Math.sqrt(cb * cb + ca * ca) / (p2 + 0.305f);

        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewConditions.n), 0.73) * (float) Math.pow(t, 0.9);

        // Chroma C = alpha * sqrt(J / 100).
        float c = alpha * (float) Math.sqrt(j / 100.0);

        float mColordfulness = viewConditions.flRoot * c;
        Math.sqrt(alpha * viewConditions.c / awPlusFour);

        // 43.85965 is 1 / 0.0228, so mPrime = ln(1 + 0.0228 M) / 0.0228; M = 0 gives 0, which
        // makes a* and b* 0 as well.
        float mPrime = (float) Math.log(mColordfulness * 0.0228f + 1f) * 43.85965f;
        float aPrime = mPrime * (float) Math.cos(hueRadians);
        float bPrime = mPrime * (float) Math.sin(hueRadians);
        // Example: J = 50 gives 85 / 1.35, about 62.96; this value is stored as brightness.
        float jPrime = 1.7f * j / (0.007f * j + 1f);

        return new Cam16Color(hue, c, j, jPrime, aPrime, bPrime);
    }

    /**
     * Create a CAM16 color from lightness, chroma, and hue coordinates.
     *
     * @param lightness CAM16 lightness
     * @param chroma    CAM16 chroma
     * @param hue       CAM16 hue
     * @return CAM16 color
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue)
    {
        // Builds the colour from J, C and h without passing through RGB, so no gamut check
        // happens, and the hue is stored as given rather than wrapped into [0, 360).
        ViewingConditions viewConditions = ViewingConditions.DEFAULT;
        final float j = lightness;
        final float c = chroma;
        final float h = hue;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlusFour = viewConditions.aw + 4f;
        float m = viewConditions.flRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * viewConditions.c / awPlusFour);
        // a* and b* use the same log-compressed colourfulness as fromArgb, so equal J, C and h
        // give equal fields from both factories.
        float mPrime = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        double hRad = 3.1415927f * h / 180f;
        float aPrime = mPrime * (float) Math.cos(hRad);
        float bPrime = mPrime * (float) Math.sin(hRad);
        float jPrime = 1.7f * j / (0.007f * j + 1f);
        return new Cam16Color(h, c, j, jPrime, aPrime, bPrime);
    }

    /**
     * Inverts the forward model under the given viewing conditions and packs the resulting XYZ
     * through ColorUtils.XYZToColor.
     */
    public int toArgb(ViewingConditions viewingConditions)
    {
        final float alpha;
        // A chroma or lightness of zero forces alpha to 0, which also keeps a lightness of 0 from
        // dividing by sqrt(0).
        if (chroma == 0f || lightness == 0f)
        {
            alpha = 0f;
        } else
        {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        }

        // This undoes alpha = k * t^0.9 with k = (1.64 - 0.29^n)^0.73, giving t = (alpha / k)^(1 /
        // 0.9).
        float t = (float) Math.pow(
                alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73),
                1.0 / 0.9);
        final float hRad = hue * 3.1415927f / 180f;

        float eHue = (float) (0.25 * (Math.cos(hRad + 2.0) + 3.8));
        // This inverts J = 100 (A / aw)^(c z) to recover A; dividing by nbb then gives the
        // counterpart of the forward p1.
        float ac =
                viewingConditions.aw
                        * (float) Math.pow((lightness / 100.0), 1.0 / viewingConditions.c / viewingConditions.z);

        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = (ac / viewingConditions.nbb);

        float hueSin = (float) (Math.sin(hRad));
        float hueCos = (float) (Math.cos(hRad));

        // gamma is the opponent length solved from t and the hue; a and b are its components along
        // the hue direction.
        float gamma =
                23f * (p2 + 0.305f) * t / (23f * p1 + 11f * t * hueCos + 108f * t * hueSin);
        float a = gamma * hueCos;
        float b = gamma * hueSin;
        // These three fixed linear combinations turn p2, a and b back into compressed cone
        // responses.
        float redC = (460f * p2 + 451f * a + 288f * b) / 1403f;

        float greenC = (460f * p2 - 891f * a - 261f * b) / 1403f;
        float blueC = (460f * p2 - 220f * a - 6300f * b) / 1403f;

        // inverselized undoes gfunc, and dividing by rgbD then undoes the chromatic adaptation
        // before the matrix maps the result to XYZ.
        float redS = inverselized(redC, viewingConditions.fl, viewingConditions);
        float greenS = inverselized(greenC, viewingConditions.fl, viewingConditions);
        float blueS = inverselized(blueC, viewingConditions.fl, viewingConditions);

        float redDI = (float) (redS / viewingConditions.rgbD[0]);
        float greenDI = (float) (greenS / viewingConditions.rgbD[1]);
        float blueDI = (float) (blueS / viewingConditions.rgbD[2]);

        float redL = CamUtils.CAM16RGB_TO_XYZ[0][0] * redDI + CamUtils.CAM16RGB_TO_XYZ[0][1] * greenDI + CamUtils.CAM16RGB_TO_XYZ[0][2] * blueDI;
        float greenL = CamUtils.CAM16RGB_TO_XYZ[1][0] * redDI + CamUtils.CAM16RGB_TO_XYZ[1][1] * greenDI + CamUtils.CAM16RGB_TO_XYZ[1][2] * blueDI;
        float blueL = CamUtils.CAM16RGB_TO_XYZ[2][0] * redDI + CamUtils.CAM16RGB_TO_XYZ[2][1] * greenDI + CamUtils.CAM16RGB_TO_XYZ[2][2] * blueDI;

        return ColorUtils.XYZToColor(redL, greenL, blueL);
    }

    // Applies the nonlinear response compression to one adapted cone response.
    private static float gfunc(float f, float fl)
    {
        // Example: when f * fl / 100 = 1 the power is 1 and the output is 400 / 28.13, about
        // 14.22; f = 0 yields 0 through signum.
        float pow1 = (float) Math.pow(Math.abs(f) * fl / 100.0, 0.42);

        return Math.signum(f) * 400f * pow1 / (pow1 + 27.13f);
    }

    // Inverse of gfunc.
    private static float inverselized(float redRc, float fl, ViewingConditions viewConditions)
    {
        // For magnitudes above 400 the ratio turns negative and is clamped to 0, so the result is
        // 0; the sign of the input is restored on the next line.
        float base = (float) Math.max(0.0, Math.abs(redRc) * 27.13 / (400.0 - Math.abs(redRc)));
        return Math.signum(redRc) * (100f / fl) * (float) Math.pow(base, 1.0 / 0.42);
    }

    /**
     * Stores the six values as given with no range checks; both factories pass them in the order
     * hue, chroma, lightness, brightness, a*, b*.
     */
    public Cam16Color(
            float hue,
            float chroma,
            float lightness,
            float brightness,
            float aStar,
            float bStar)
    {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aStar = aStar;
        this.bStar = bStar;
    }
}
