/** The game's screens are drawn with real pixels, as on a device. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.game.tafangshijiegame;

import org.robolectric.annotation.GraphicsMode;
