/*
 * Paints a full-view background image with an optional bitmap on top, and passes touch input to a
 * ChoiceActivity as down, move and up calls. Painting happens when the surface is created:
 * surfaceCreated locks the holder's canvas, calls onDraw on it, then posts it. Touch handling
 * follows one active pointer and keeps its last position, so every move reports only the change
 * since the previous sample. If the followed pointer lifts while another stays down, tracking
 * switches to the remaining pointer.
 */
package com.dravora.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MSurface extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Optional overlay drawn unscaled at the top-left corner over the background; when it is null,
     * only the background is painted.
     */
    public Bitmap bmp;
    private long touchDownTime = 0;
    private int activePointerId = INVALID_POINTER_ID;
    /**
     * Drawable resource id that is decoded again on every onDraw, so assigning a new id changes
     * the background from the next paint onward.
     */
    public int memoriaDibujo = R.drawable.main23;
    public Context ctx;
    private static final int INVALID_POINTER_ID = -1;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Receives every down, move and up through touchDown, touchMove and touchUp, so it must be
     * assigned before the first touch event arrives.
     */
    public ChoiceActivity actividad;

    public MSurface(Context context) {

        super(context);

        ctx = context;

        // Registering as the holder's callback is what makes surfaceCreated run and paint the
        // first frame.
        getHolder().addCallback(this);

    }

    public MSurface(Context context, AttributeSet attrs) {

        super(context, attrs);

        ctx = context;

        getHolder().addCallback(this);

    }

    public MSurface(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        ctx = context;

        getHolder().addCallback(this);

    }

    @SuppressLint("DrawAllocation")
	@Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int ancho = canvas.getWidth();

        int alto = canvas.getHeight();

        Bitmap icon = BitmapFactory.decodeResource(ctx.getResources(),

                memoriaDibujo);

        // Stretches the image to exactly the canvas size without keeping its aspect ratio: a
        // 400x300 image on a 1080x1920 canvas comes out 1080x1920.
        icon = Bitmap.createScaledBitmap(icon, ancho, alto, true);

        canvas.drawBitmap(icon, 0, 0, null);

        if (bmp != null) {

            canvas.drawBitmap(bmp, 0, 0, null);

        }

    }

    @Override

    public void surfaceChanged(SurfaceHolder holder, int format, int width,

            int height) {

    }

    @SuppressLint("WrongCall")
	@Override

    public void surfaceCreated(SurfaceHolder holder) {

        Canvas c = null;

        try {

            // A null dirty rectangle locks the whole surface. lockCanvas can return null, which is
            // why the finally block posts only a non-null canvas. Any exception is printed and
            // swallowed.
            c = holder.lockCanvas(null);

            synchronized (holder) {

                onDraw(c);

            }

        } catch(Exception e){e.printStackTrace();} finally {

            if (c != null) {

                holder.unlockCanvasAndPost(c);

            }

        }

    }

    @Override

    public void surfaceDestroyed(SurfaceHolder holder) {

    }



    @Override

    public boolean onTouchEvent(MotionEvent ev) {

        final int action = ev.getAction();

        // Masking removes the pointer index bits, so secondary-pointer actions still match
        // ACTION_POINTER_UP.
        switch (action & MotionEvent.ACTION_MASK)

        {

        case MotionEvent.ACTION_DOWN: {

            final float x = ev.getX();

            final float y = ev.getY();



            lastTouchX = x;

            lastTouchY = y;

            touchDownTime = System.currentTimeMillis();

            activePointerId = ev.getPointerId(0);

            actividad.touchDown(x, y);

        }

        break;



        case MotionEvent.ACTION_UP:

            // A release less than 150 ms after the down counts as a tap: down at 1000 and up at
            // 1120 logs it, up at 1200 does not.
            if (System.currentTimeMillis() < touchDownTime + 150)

            {

                Log.d("Prueba", "MotionEvent: Tap (Fire)");

            }

            activePointerId = INVALID_POINTER_ID;

            actividad.touchUp();

            break;

        case MotionEvent.ACTION_CANCEL:

            // Cancel only clears the tracked pointer; touchUp is not called here.
            activePointerId = INVALID_POINTER_ID;

            break;



        case MotionEvent.ACTION_MOVE:

        {

            final int pointerIndex = ev.findPointerIndex(activePointerId);

            final float x = ev.getX(pointerIndex);

            final float y = ev.getY(pointerIndex);



            // Deltas run from the previous move sample, not from the down point. With last
            // (100,200) and now (130,170), dx is 30 and dy is -30, and this logs swipe up because
            // dy is tested before dx.
            final float dx = x - lastTouchX;

            final float dy = y - lastTouchY;



            lastTouchX = x;

            lastTouchY = y;

            actividad.touchMove(dx, dy);

            if (dy < -20)

            {

                Log.d("Prueba", "MotionEvent: Swipe up (Thrust)");

            }

            else if (dx > 20)

            {

                Log.d("Pruebas", "MotionEvent: Swipe right");

            }

            else if (dx < -20)

            {

                Log.d("Prueba", "MotionEvent: Swipe left");

            }

            break;

        }



        case MotionEvent.ACTION_POINTER_UP:

        {

            // Pulls out the index of the pointer that lifted; for example, action 0x0106 gives
            // index 1.
            final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK)

                    >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

            final int pointerId = ev.getPointerId(pointerIndex);

            if (pointerId == activePointerId)

            {

                // The tracked pointer went up: continue tracking with the other one

                final int newPointerIndex = pointerIndex == 0 ? 1 : 0;



                // Taking the last position from the remaining pointer stops the next move delta
                // from jumping by the distance between the two fingers.
                lastTouchX = ev.getX(newPointerIndex);

                lastTouchY = ev.getY(newPointerIndex);



                activePointerId = ev.getPointerId(newPointerIndex);

            }

            break;

        }

        }

        // Returning true consumes the event, so this view keeps getting the rest of the gesture.
        return true;

    }

}
