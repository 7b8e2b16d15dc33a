package com.dravora.free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Test shadow that does the device's part for a SurfaceView: Robolectric's own holder hands out no
 * canvas, so code that learns the surface's size from the canvas never would. This holder hands
 * out a canvas over a bitmap of WIDTH x HEIGHT and counts the frames posted to it.
 */
@Implements(SurfaceView.class)
public class ShadowCanvasSurfaceView extends ShadowSurfaceView {
    public static final int WIDTH = 1256;
    public static final int HEIGHT = 1742;

    private final CanvasHolder holder = new CanvasHolder();

    @Override
    @Implementation
    protected SurfaceHolder getHolder() {
        return holder;
    }

    public CanvasHolder holder() {
        return holder;
    }

    public static class CanvasHolder extends FakeSurfaceHolder {
        public final Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        public volatile int posted;

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return new Canvas(frame);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            posted++;
        }

        /** Waits until the drawing thread has posted a frame. */
        public void awaitFrame() throws InterruptedException {
            for (int i = 0; i < 500 && posted == 0; i++) {
                Thread.sleep(10);
            }
            if (posted == 0) {
                throw new AssertionError("the surface was never drawn");
            }
        }
    }
}
