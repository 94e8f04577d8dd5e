/*
 * Wraps a list of ProgressPartColor segments as a value whose equality and hash follow the list's
 * contents.
 */
package app.progress;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressPartConfig
{
        public final List<ProgressPartColor> progressPartColors;

        public ProgressPartConfig(ArrayList progressPartColors)
        {
                // The list is stored by reference, so later changes the caller makes to it show
                // through this object and its hash.
                this.progressPartColors = progressPartColors;
        }

        @Override
        public final boolean equals(Object o)
        {
                if (this != o)
                {
                        if (!(o instanceof ProgressPartConfig))
                        {
                                return false;
                        }

                        ProgressPartConfig other = (ProgressPartConfig)o;
                        // Intrinsics.areEqual handles null and otherwise defers to List.equals,
                        // which compares the elements in order.
                        if (!Intrinsics.areEqual(this.progressPartColors, other.progressPartColors))
                        {
                                return false;
                        }
                }

                return true;
        }

        @Override
        public final int hashCode()
        {
                // Needs a non-null list; a null one makes this call throw.
                return this.progressPartColors.hashCode();
        }

        @Override
        public final String toString()
        {
                return "ProgressPartConfig(progressPartColors=" + this.progressPartColors + ")";
        }
}
