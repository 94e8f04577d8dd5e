/*
 * A concrete, empty Callback subclass that MyApp adds to the shared callback registry.
 */
package com.valtavo.free.fast.speed;

import callback.Callback;

public final class AppCallback extends Callback {
}
