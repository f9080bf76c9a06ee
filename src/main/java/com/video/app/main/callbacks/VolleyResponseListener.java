/*
 * Runs on a successful Volley string response: parses it as a JSON array, appends one AdItem per
 * object to activity.mAdDetails, then points AppConstants.mediaList at that same list and sets a
 * vertical layout manager and a RowAdapter on activity.videoList. RowAdapter binds each row's
 * thumbnail from mAdDetails by position. A tap builds a Main_Activity intent carrying the row
 * position and gives it to the activity's InterstitialManager. That manager opens the intent at
 * once when no ad is ready, or when the shown ad is dismissed.
 */
package com.video.app.main.callbacks;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.NU89.UN98.Video.Activity.Act_Image;
import com.NU89.UN98.Video.Activity.Main_Activity;
import com.NU89.UN98.Video.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppConstants;
import app.model.AdItem;

/**
 * Reads the server's video list (a JSON array of {imageUrl, link}) into the activity's mAdDetails,
 * shares it through AppConstants.mediaList and shows it in videoList.
 */
public class VolleyResponseListener implements Response.Listener<String> {
    public final Act_Image activity;

    public VolleyResponseListener(Act_Image activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray list = new JSONArray(response);
            // Items are appended, so a second response adds its entries after those already in
            // mAdDetails.
            for (int i = 0; i < list.length(); i++) {
                JSONObject entry = list.getJSONObject(i);
                AdItem item = new AdItem();
                // getString throws JSONException when a key is missing, which ends parsing at that
                // entry.
                item.imageUrl = entry.getString("imageUrl");
                item.link = entry.getString("link");
                activity.mAdDetails.add(item);
            }
        } catch (JSONException e) {
            // Entries read before the failing one stay in mAdDetails, but the return means
            // mediaList and the adapter are not set up.
            new VolleyErrorListener(activity).onErrorResponse(new VolleyError(e.getMessage()));
            return;
        }
        // mediaList becomes the very same list object, so the player and ShareClickListener index
        // the same items, at the same positions, as these rows.
        AppConstants.mediaList = activity.mAdDetails;
        activity.videoList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        activity.videoList.setAdapter(new RowAdapter(activity));
    }

    // One row a video: its thumbnail; a tap opens the player at that position.
    public static class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Act_Image activity;
        public final c.d.a.h requestManager;

        public RowAdapter(Act_Image activity) {
            this.activity = activity;
            // Built once per adapter and reused for every row's image load.
            requestManager = c.d.a.b_2.b(activity).h.c(activity);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous subclass because ViewHolder is abstract; it keeps no fields, so each
            // bind looks up row_thumbnail again.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_row, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Every bind starts a new load into row_thumbnail from the imageUrl at this position.
            requestManager.j(activity.mAdDetails.get(position).imageUrl)
                    .u(holder.itemView.findViewById(R.id.row_thumbnail));
            // A new listener on every bind captures this position, so a row rebound at another
            // position opens the right item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, Main_Activity.class);
                    // The int position goes under the key videoLink; PlayerTest opens
                    // Main_Activity the same way and expects that item to play.
                    intent.putExtra("videoLink", position);
                    activity.interstitialManager.showAd(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts mAdDetails, which stays the list the adapter reads even if mediaList is later
            // replaced.
            return activity.mAdDetails.size();
        }
    }
}
