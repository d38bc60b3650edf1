/*
 * Builds a fixed pair of selection handles from theme drawables and holds each one's bitmap,
 * cached size, on-screen position and touch radius. Callers can get handles only through
 * createHandles, because the constructor is private. They then move handles with the position
 * setters and read sizes through the static helpers, which look only at the first handle.
 */
package com.tormetor.k4l_video_trimmer.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.resources.ids.ThemeResourceIds;

import java.util.List;
import java.util.Vector;

public class SelectHandle {

    private int index;
    private float positionX = 0;
    private float positionY = 0;
    private float touchRadius;
    /**
     * Set only through setBitmap, which also refreshes width and height, so the cached size always
     * matches this bitmap.
     */
    private Bitmap bitmap;
    private int width;
    private int height;

    private SelectHandle() {

    }

    private void setIndex(int index) {
        this.index = index;
    }

    private int getHeight() {
        return height;
    }

    public int getIndex() {
        return index;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public float getPositionX() {
        return positionX;
    }

    public int getWidth() {
        return width;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    public float getTouchRadius() {
        return touchRadius;
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    /**
     * Reads handle 0 only; an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public static int getFirstWidth(List<SelectHandle> handles) {
        return handles.get(0).getWidth();
    }


    public static List<SelectHandle> createHandles(Resources resources) {
        List<SelectHandle> handles = new Vector<>();

        // Exactly two handles are made: index 0 gets the left drawable and index 1 the right, so a
        // handle's index tells which side it is.
        for (int i = 0; i < 2; i++) {

            SelectHandle handle = new SelectHandle();
            handle.setIndex(i);

            if (i == 0) {
                handle.setBitmap(
                        BitmapFactory.decodeResource(
                                resources, ThemeResourceIds.apptheme_text_select_handle_left));

            } else {
                handle.setBitmap(
                        BitmapFactory.decodeResource(
                                resources, ThemeResourceIds.apptheme_text_select_handle_right));
            }

            handles.add(handle);

        }
        return handles;
    }

    /**
     * Like getFirstWidth, this needs the list to hold at least one element.
     */
    public static int getFirstHeight(List<SelectHandle> handles) {
        return handles.get(0).getHeight();
    }

    public void setTouchRadius(float touchRadius) {
        this.touchRadius = touchRadius;
    }
}
