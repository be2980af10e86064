// Stand-in for LWJGL's GL11: there is no GL context here, so drawing state is not kept.
package org.lwjgl.opengl;

public final class GL11 {
    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
