/*
 * Lets the user drag a rectangle over a picture read from the file named by the "image-path"
 * extra. Each touch is mapped into picture pixels, and the rectangle from the press point to the
 * current point is clipped to the picture. A fresh copy of the picture is shown with that
 * rectangle outlined in red. Done stores the cut, or the whole picture when nothing is marked, in
 * the static croppedBitmap and finishes with RESULT_OK.
 */
package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Well_CropActivity1 extends Activity implements View.OnClickListener, View.OnTouchListener
{
    public static Bitmap croppedBitmap;
    public ImageView cropImage;
    public Bitmap picture;
    public Rect marked = new Rect();
    public float[] start;
    public Paint paint = new Paint();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_crop_activity1);
        try (InputStream input = new FileInputStream(getIntent().getStringExtra("image-path")))
        {
            picture = BitmapFactory.decodeStream(input);
        } catch (IOException e)
        {
            finish();
            return;
        }
        cropImage = findViewById(R.id.crop_image);
        cropImage.setImageBitmap(picture);
        cropImage.setOnTouchListener(this);
        findViewById(R.id.crop_done).setOnClickListener(this);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        // Stroke width is one hundredth of the picture's longer side; a 40x20 picture gets 0.4
        // pixels.
        paint.setStrokeWidth(Math.max(picture.getWidth(), picture.getHeight()) / 100F);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.crop_done:
                // Example: a drag from picture point (30,15) to (10,5) gives marked (10,5,30,15),
                // so the cut is 20x10 and its pixel (0,0) is the picture's pixel (10,5).
                croppedBitmap = marked.isEmpty() ? picture : Bitmap.createBitmap(picture, marked.left, marked.top, marked.width(), marked.height());
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        Matrix toPicture = new Matrix();
        // Inverting the view's image matrix puts touch positions in picture pixels, the same space
        // that marked and createBitmap use.
        cropImage.getImageMatrix().invert(toPicture);
        float[] point = {event.getX(), event.getY()};
        toPicture.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            // Only a press resets the anchor; moves stretch the rectangle from it.
            start = point;
        }
        // min and max let the drag go in any direction; rounding fixes the edges to whole pixels.
        marked.set(Math.round(Math.min(start[0], point[0])), Math.round(Math.min(start[1], point[1])),
                Math.round(Math.max(start[0], point[0])), Math.round(Math.max(start[1], point[1])));
        // intersect leaves marked unchanged when there is no overlap, so it is emptied explicitly,
        // and done then keeps the whole picture.
        if (!marked.intersect(0, 0, picture.getWidth(), picture.getHeight()))
        {
            marked.setEmpty();
        }
        // Drawing on a copy keeps picture free of red lines, so the final cut never includes them.
        Bitmap shown = picture.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(shown).drawRect(marked, paint);
        cropImage.setImageBitmap(shown);
        return true;
    }
}
