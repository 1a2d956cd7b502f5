/*
 * Shows one image full screen in a zoomable PhotoView, with a cancel button that closes the
 * screen. Any "image_pos" extra other than -1 is taken as a drawable resource ID; otherwise the
 * "image_url" extra is loaded with Picasso.
 */
package com.galnetec.connect.user.my.activity.home;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.galnetec.connect.user.my.R;
import com.squareup.picasso.Picasso;

public class FullViewImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view_image);
        int imageRes = R.drawable.c_front;
        imageRes = getIntent().getIntExtra("image_pos",imageRes);
        int imagePos = getIntent().getIntExtra("image_pos",-1);
        String imageUrl = getIntent().getStringExtra("image_url");
        ImageView cancelButton = findViewById(R.id.cancel_action);

        cancelButton.setOnClickListener(v -> {
            finish();
        });

        PhotoView photoView = findViewById(R.id.photo_view);
        if(imagePos != -1) {
            photoView.setImageResource(imageRes);
        } else {
            // Callers that omit "image_pos" are expected to supply "image_url"; an empty URL
            // leaves the view blank.
            if(!imageUrl.isEmpty()) {
                Picasso.get().load(imageUrl).into(photoView);
            }
        }
    }
}
