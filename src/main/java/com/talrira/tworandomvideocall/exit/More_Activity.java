package com.talrira.tworandomvideocall.exit;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ActivityStack;
import unnamed.BaseActivity;
import unnamed.DataBinder;
import unnamed.ImageLoader;
import unnamed.MoreActivityBinding;
import unnamed.SkipItemBinding;

/**
 * Grid of promoted apps in three columns, built from the two shared hotlink lists.
 */
public class More_Activity extends BaseActivity<MoreActivityBinding> {

    public MoreAppAdapter adapter;
    /**
     * Static, and rebuilt on each setupGrid call.
     */
    public static ArrayList<AllHotlink> hotlinks;


    @Override
    public void onBackPressed() {
        // Back goes through the ad helper instead of the default finish.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.skip_activity_animationmore);

        loadAds();
        setupGrid();
    }

    @Override
    public void onResume() {
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }

    public final void loadAds() {
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
    }

    public final void setupGrid() {

        hotlinks = new ArrayList<>();
        hotlinks.addAll(ActivityStack.primaryHotlinks);
        // Collections.shuffle reorders the shared list in place, so other readers of extraHotlinks
        // see the new order. Each copy appended below gets a fresh order.
        Collections.shuffle(ActivityStack.extraHotlinks);
        hotlinks.addAll(ActivityStack.extraHotlinks);

        // Short lists are padded with extra copies: up to 10 items adds 5 more copies, up to 20
        // adds 3, up to 30 adds 2, and anything larger adds 1. Example: 2 primary and 6 extra make
        // 8, then 5 × 6 more give 38. With extraHotlinks empty, only the primary links show.
        if (hotlinks.size() <= 10) {
            for (int i = 0; i < 5; i++) {
                Collections.shuffle(ActivityStack.extraHotlinks);
                hotlinks.addAll(ActivityStack.extraHotlinks);

            }
        } else if (hotlinks.size() <= 20) {
            for (int i = 0; i < 3; i++) {
                Collections.shuffle(ActivityStack.extraHotlinks);
                hotlinks.addAll(ActivityStack.extraHotlinks);

            }
        } else if (hotlinks.size() <= 30) {
            for (int i = 0; i < 2; i++) {
                Collections.shuffle(ActivityStack.extraHotlinks);
                hotlinks.addAll(ActivityStack.extraHotlinks);

            }
        } else {
            Collections.shuffle(ActivityStack.extraHotlinks);
            hotlinks.addAll(ActivityStack.extraHotlinks);

        }
        AllCommonAds.NativeBanner(this, binding.bannerContainer);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MoreAppAdapter(this, hotlinks, true);
        binding.recycler.setAdapter(adapter);
    }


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

            return new MoreAppViewHolder(DataBinder.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.skip_item_file, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MoreAppViewHolder holder, int pos) {

            try {

                SkipItemBinding binding = holder.binding;

                binding.nameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // A marquee scrolls only while the view is selected.
                binding.nameView.setSelected(true);

                // A null logo makes endsWith throw. The catch below logs it, and the row keeps
                // whatever it showed before.
                if (items.get(pos).getLogo().endsWith(".png") || items.get(pos).getLogo().endsWith(".jpg")) {
                    ImageLoader.with(context).asBitmap().load(items.get(pos).getLogo()).placeholder(R.drawable.logoapp).error(R.drawable.logoapp).into(binding.logoView);
                } else {
                    ImageLoader.with(context).asBitmap().load(items.get(pos).getLogo()).placeholder(R.drawable.logoapp).error(R.drawable.logoapp).into(binding.logoView);
                }

                binding.nameView.setText(items.get(pos).getAppName());

                binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // pos is fixed when the row is bound. The item is read again at click
                        // time.
                        ActivityStack.openApp(context, items.get(pos).getPackageName());
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class MoreAppViewHolder extends RecyclerView.ViewHolder {

            public SkipItemBinding binding;


            public MoreAppViewHolder(@NonNull SkipItemBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }
        }


    }


}
