/*
 * Decodes an image passed as a byte-array extra, shows it, and offers applyFeather, which softens
 * the image's edges by blurring its alpha mask inward. A seek bar listener is given this activity,
 * and the done button starts Well_AddBackgroundActivity without putting any data in the intent.
 */
package com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;

import unnamed.FeatherSeekBarListener;

public class Well_ActivityFeather extends Activity implements View.OnClickListener
{
    public int featherSize;
    public ImageView imageView;
    public Bitmap sourceBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_activity_feather);
        byte[] image = getIntent().getByteArrayExtra("image");
        sourceBitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        imageView = findViewById(R.id.feather_image);
        imageView.setImageBitmap(sourceBitmap);
        ((SeekBar) findViewById(R.id.feather_seek)).setOnSeekBarChangeListener(new FeatherSeekBarListener(this));
        findViewById(R.id.feather_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.feather_done:
                startActivity(new Intent(this, Well_AddBackgroundActivity.class));
                break;
        }
    }

    public Bitmap applyFeather(Bitmap bitmap, int size)
    {
        // Size 0 hands back the same bitmap object, not a copy, so callers must not assume they
        // got a new one.
        if (size == 0)
        {
            return bitmap;
        }
        Bitmap feathered = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(feathered);
        Paint paint = new Paint();
        // INNER blurs only inside the shape, so opaque pixels fade toward transparent within about
        // size pixels of each edge while the area outside stays empty.
        paint.setMaskFilter(new BlurMaskFilter(size, BlurMaskFilter.Blur.INNER));
        canvas.drawBitmap(bitmap.extractAlpha(), 0, 0, paint);
        // The blur is removed before the second draw so the colours themselves stay sharp.
        paint.setMaskFilter(null);
        // SRC_IN keeps the original colours only where the blurred mask has alpha, scaled by that
        // alpha, so the softened edge carries into the result.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return feathered;
    }
}
