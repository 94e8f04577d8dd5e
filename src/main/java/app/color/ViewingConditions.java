/*
 * Builds the CAM16 viewing parameters from a white point, adapting luminance, background L* and
 * surround. The static make derives every value once and the private constructor only stores them,
 * so an instance never changes once built. The CamUtils matrix and the local helpers lerp and
 * yFromLStar feed that one computation.
 */
package app.color;

/**
 * The CAM16 viewing conditions Cam16Color reads (androidx.core keeps its ViewingConditions
 * package-private). DEFAULT is sRGB's: D65 white, adapting luminance 200/pi * Y(L*=50) / 100,
 * background L* 50, average surround, illuminant not discounted.
 */
public final class ViewingConditions {
    /**
     * Built once when the class loads; yFromLStar(50) is about 18.42, so the adapting luminance
     * passed is about 63.66 * 18.42 / 100 ≈ 11.73.
     */
    public static final ViewingConditions DEFAULT = make(new float[]{95.047f, 100.0f, 108.883f},
            (float) (200.0 / Math.PI * yFromLStar(50.0f) / 100.0), 50.0f, 2.0f, false);

    public final float aw, nbb, ncb, c, nc, n, fl, flRoot, z;
    public final float[] rgbD;

    private ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    /**
     * The white point is first taken into CAM16 cone space (rW, gW, bW), and every later step
     * derives from those values or from the inputs.
     */
    static ViewingConditions make(float[] whitepoint, float adaptingLuminance, float backgroundLstar, float surround, boolean discountingIlluminant) {
        float[][] m = CamUtils.XYZ_TO_CAM16RGB;
        float rW = whitepoint[0] * m[0][0] + whitepoint[1] * m[0][1] + whitepoint[2] * m[0][2];
        float gW = whitepoint[0] * m[1][0] + whitepoint[1] * m[1][1] + whitepoint[2] * m[1][2];
        float bW = whitepoint[0] * m[2][0] + whitepoint[1] * m[2][1] + whitepoint[2] * m[2][2];
        float f = 0.8f + surround / 10.0f;
        // Surround 2.0 gives f = 1.0, which takes the upper branch: c = lerp(0.59, 0.69, 1.0) =
        // 0.69. An f below 0.9 uses the lower pair instead.
        float c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        float d = discountingIlluminant ? 1.0f : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        // Keeps the degree of adaptation d within 0..1; when discounting, d is exactly 1.
        d = d > 1.0f ? 1.0f : Math.max(d, 0.0f);
        float[] rgbD = {d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d, d * (100.0f / bW) + 1.0f - d};
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        // For the default background L* 50, n ≈ 18.42 / 100 ≈ 0.184, so z ≈ 1.48 + 0.43 ≈ 1.91.
        float n = yFromLStar(backgroundLstar) / whitepoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbAF = {(float) Math.pow(fl * rgbD[0] * rW / 100f, 0.42), (float) Math.pow(fl * rgbD[1] * gW / 100f, 0.42),
                (float) Math.pow(fl * rgbD[2] * bW / 100f, 0.42)};
        float[] rgbA = {400.0f * rgbAF[0] / (rgbAF[0] + 27.13f), 400.0f * rgbAF[1] / (rgbAF[1] + 27.13f), 400.0f * rgbAF[2] / (rgbAF[2] + 27.13f)};
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        // nbb fills both the nbb and ncb slots, and f is stored as nc.
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }

    // Relative luminance (0..100) of a CIE L* value.
    private static float yFromLStar(float lstar) {
        return lstar > 8.0f ? (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f : lstar / 903.2963f * 100.0f;
    }
}
