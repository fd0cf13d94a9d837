/*
 * Shows a three-column grid of app entries together with ads. onCreate loads and shows an
 * interstitial, then setupGrid builds the static hotlinks list from ActivityStack data, requests a
 * native banner and hands the list to MoreAppAdapter. Each row shows a logo loaded by Glide and a
 * scrolling app name. Tapping a row passes that entry's package name to ActivityStack.openApp, and
 * back presses go through AllAdsKeyPlace.CloseActivityWithAds.
 */
package com.talrira.tworandomvideocall.exit;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ActivityStack;
import unnamed.BindingActivity;
import unnamed.MoreActivityBinding;
import unnamed.SkipItemFileBinding;

public class More_Activity extends BindingActivity<MoreActivityBinding> {

    public MoreAppAdapter adapter;
    public static ArrayList<AllHotlink> hotlinks;


    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so closing this screen is left to
        // CloseActivityWithAds.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is bound before the ad and grid steps because both read views from binding.
        initBinding(R.layout.skip_activity_animationmore);

        loadAds();
        setupGrid();
    }

    @Override
    public void onResume() {
        // Records this screen as the current activity in AppController before the framework's
        // resume runs.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }

    public final void loadAds() {
        // The interstitial load is requested before the call that shows it.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
    }

    public final void setupGrid() {

        // The static list is replaced on each call, and hotlinks come first, in allHotlinks order
        // and unshuffled.
        hotlinks = new ArrayList<>();
        hotlinks.addAll(ActivityStack.allHotlinks);
        // Collections.shuffle reorders the shared list in place, so other readers of crossPlatformData
        // see the new order. Each copy appended below gets a fresh order.
        Collections.shuffle(ActivityStack.crossPlatformData);
        hotlinks.addAll(ActivityStack.crossPlatformData);

        // Short lists are padded with extra copies: up to 10 items adds 5 more copies, up to 20
        // adds 3, up to 30 adds 2, and anything larger adds 1. Example: 2 hotlinks and 6 cross-platform make
        // 8, then 5 × 6 more give 38. With crossPlatformData empty, only the hotlinks show.
        if (hotlinks.size() <= 10) {
            for (int i = 0; i < 5; i++) {
                Collections.shuffle(ActivityStack.crossPlatformData);
                hotlinks.addAll(ActivityStack.crossPlatformData);

            }
        } else if (hotlinks.size() <= 20) {
            for (int i = 0; i < 3; i++) {
                Collections.shuffle(ActivityStack.crossPlatformData);
                hotlinks.addAll(ActivityStack.crossPlatformData);

            }
        } else if (hotlinks.size() <= 30) {
            for (int i = 0; i < 2; i++) {
                Collections.shuffle(ActivityStack.crossPlatformData);
                hotlinks.addAll(ActivityStack.crossPlatformData);

            }
        } else {
            Collections.shuffle(ActivityStack.crossPlatformData);
            hotlinks.addAll(ActivityStack.crossPlatformData);

        }
        // The banner goes into the layout's bannerContainer view.
        AllCommonAds.NativeBanner(this, binding.bannerContainer);
        // Three columns. The adapter keeps a reference to this same list object, not a copy.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MoreAppAdapter(this, hotlinks, true);
        binding.recycler.setAdapter(adapter);
    }


    /**
     * Binds each AllHotlink entry to an inflated skip_item_file row.
     */
    public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.MoreAppViewHolder> {

        public Activity context;
        public ArrayList<AllHotlink> items = new ArrayList<>();

        public MoreAppAdapter(More_Activity context, ArrayList<AllHotlink> categories, boolean flag) {
            this.context = context;
            this.items = categories;
            LayoutInflater inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public MoreAppViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            // attachToRoot is false because RecyclerView attaches the row itself.
            return new MoreAppViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.skip_item_file, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MoreAppViewHolder holder, int pos) {

            // Any exception while binding is printed, and the row keeps whatever it showed before.
            try {

                SkipItemFileBinding binding = holder.binding;

                binding.appNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // Marquee scrolling only runs while the TextView is selected.
                binding.appNameText.setSelected(true);

                // A null logo is read as "null", so Glide shows the error image in its place.
                if (String.valueOf(items.get(pos).getLogo()).endsWith(".png") || String.valueOf(items.get(pos).getLogo()).endsWith(".jpg")) {
                    Glide.with(context).asBitmap().load(items.get(pos).getLogo()).placeholder(R.drawable.logoapp).error(R.drawable.logoapp).into(binding.appLogoImage);
                } else {
                    Glide.with(context).asBitmap().load(items.get(pos).getLogo()).placeholder(R.drawable.logoapp).error(R.drawable.logoapp).into(binding.appLogoImage);
                }

                binding.appNameText.setText(items.get(pos).getAppName());

                binding.itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // pos is the position at bind time. When a recycled holder is rebound, a
                        // new listener with the new position replaces this one.
                        ActivityStack.openApp(context, items.get(pos).getPackageName());
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // Padded duplicates count as separate rows.
            return items.size();
        }

        public class MoreAppViewHolder extends RecyclerView.ViewHolder {

            public SkipItemFileBinding binding;


            public MoreAppViewHolder(@NonNull SkipItemFileBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }
        }


    }


}
