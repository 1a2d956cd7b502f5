/*
 * Binds a list of DataModel slides to a RecyclerView and shows each one as an image that Glide
 * loads from the slide's img string. Tapping a slide opens either a full-screen image view or a
 * news web view, depending on whether the slide has text. The holder finds the tapped slide in the
 * adapter's list by its current adapter position.
 */
package com.galnetec.connect.user.my.activity.home.slider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.home.FullViewImageActivity;
import com.galnetec.connect.user.my.activity.news.NewsWebViewActivity;
import com.galnetec.connect.user.my.model.news.NewsDetails;

import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as given, not copied; a null list counts as empty.
     */
    private final List<DataModel> data;

    public DataAdapter(List<DataModel> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_view, parent, false);
        return new DataAdapter.DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        DataModel slide = data.get(position);

        // A null entry leaves the holder's previous image in place, because recycled holders are
        // not cleared here.
        if (slide != null) {
            String img = slide.getImg();
            DataViewHolder dataViewHolder = (DataViewHolder) holder;

            Glide.with(dataViewHolder.imageView).load(img).into(dataViewHolder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class DataViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;

        public DataViewHolder(View v) {
            super(v);
            // The whole item view takes clicks, not just the image.
            v.setOnClickListener(this);
            this.imageView = v.findViewById(R.id.image);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition maps the clicked holder back to its current slide in the list.
            DataModel data = DataAdapter.this.data.get(getAdapterPosition());
            Context c = v.getContext();
            // Built on every click, but only the text branch fills it and sends it.
            NewsDetails newsDetails = new NewsDetails();
            Intent intent;
            // TextUtils.isEmpty covers both null and "". With no text, the image address goes out
            // as "image_url". Otherwise the text is used as a URL inside NewsDetails and sent as
            // JSON under "newsDetails".
            if (TextUtils.isEmpty(data.getText())) {
                intent = new Intent(v.getContext(),
                        FullViewImageActivity.class);
                intent.putExtra("image_url", data.getImg());
            } else {
                newsDetails.setUrl(data.getText());
                intent = new Intent(c, NewsWebViewActivity.class);

                intent.putExtra("newsDetails", new Gson().toJson(newsDetails));
            }

            c.startActivity(intent);
        }
    }
}
