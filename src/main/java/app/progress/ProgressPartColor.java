/*
 * Immutable value that pairs a percent range with start and end colours for one progress segment,
 * with equals, hashCode and toString based on those values.
 */
package app.progress;

public final class ProgressPartColor
{
        /**
         * Nothing ties startPercent to endPercent, so the caller decides their order.
         */
        public final float startPercent;
        public final float endPercent;
        public final int startColor;
        public final int endColor;

        public ProgressPartColor(float startPercent, float endPercent, int startColor, int endColor)
        {
                this.startPercent = startPercent;
                this.endPercent = endPercent;
                this.startColor = startColor;
                this.endColor = endColor;
        }

        @Override
        public final boolean equals(Object o)
        {
                // The same reference skips every field check and returns true.
                if (this != o)
                {
                        if (!(o instanceof ProgressPartColor))
                        {
                                return false;
                        }

                        ProgressPartColor other = (ProgressPartColor)o;
                        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                        // which matches the floatToIntBits used in hashCode, so equal objects
                        // always hash alike.
                        if (Float.compare(this.startPercent, other.startPercent) != 0)
                        {
                                return false;
                        }

                        if (Float.compare(this.endPercent, other.endPercent) != 0)
                        {
                                return false;
                        }

                        if (this.startColor != other.startColor)
                        {
                                return false;
                        }

                        if (this.endColor != other.endColor)
                        {
                                return false;
                        }
                }

                return true;
        }

        @Override
        public final int hashCode()
        {
                // The four fields are folded with multiplier 31; int overflow simply wraps, which
                // only affects the hash value.
                int result = Float.floatToIntBits(this.startPercent);
                result = result * 31 + Float.floatToIntBits(this.endPercent);
                result = result * 31 + this.startColor;
                return result * 31 + this.endColor;
        }

        @Override
        public final String toString()
        {
                return "ProgressPartColor(startPercent=" + this.startPercent + ", endPercent=" + this.endPercent + ", startColor=" + this.startColor + ", endColor=" + this.endColor + ")";
        }
}
