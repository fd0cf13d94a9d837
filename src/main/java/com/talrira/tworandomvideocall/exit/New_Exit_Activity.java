/*
 * Runs the exit screen: a three-column grid of app entries with a native banner and a start
 * button, plus a confirmation dialog on back press. onCreate binds the layout, stores an
 * AppPrefrence in the static prefs field and calls setupView. setupView builds the static hotlinks
 * list and its adapter before wiring the start button. In the dialog, the exit button reads prefs
 * to choose between the thank-you screen and finishAffinity. The dialog's new-call button and the
 * screen's start button both reset CommonClass flags and open Activity_Startnew with
 * my_boolean_key set to true.
 */
package com.talrira.tworandomvideocall.exit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.talrira.tworandomvideocall.activity.Activity_Startnew;
import com.talrira.tworandomvideocall.activity.Activity_ThankYou;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.talrira.tworandomvideocall.utils.SingleClickListener;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ActivityStack;
import unnamed.BindingActivity;
import unnamed.ExitActivityBinding;
import unnamed.SessionManager;
import unnamed.SkipDialogBinding;
import unnamed.SkipItemFileBinding;

public class New_Exit_Activity extends BindingActivity<ExitActivityBinding> {

    /**
     * Static and set in each onCreate. The dialog's exit button reads it, so it refers to the most
     * recently created instance.
     */
    public static AppPrefrence prefs;

    public ExitAppAdapter adapter;
    public static ArrayList<AllHotlink> hotlinks;

    @Override
    public void onBackPressed() {

            // Back never finishes this screen directly; the dialog's buttons decide what happens.
            showExitDialog();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initBinding(R.layout.skip_activity_animation1);
        prefs = new AppPrefrence(this);
        setupView();
    }

    @Override
    public void onResume() {
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }

    public void showExitDialog() {


        // A new full-screen dialog is built on every back press. Touches outside it are ignored,
        // as set below.
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        final SkipDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.skip_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);


        // The native ad is requested into this dialog's own views, once per dialog built.
        AllCommonAds.NativeAd(this, binding.adContainer, binding.adView);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close and stay both only dismiss, leaving the user on this screen.
                dialog.dismiss();
            }
        });

        binding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The thank-you screen opens only when the block-country value contains the user's
                // country and the thank-you setting equals "on" in any letter case. Otherwise
                // finishAffinity ends this activity and those below it with the same affinity.
                if(prefs.getBlockCountry().contains(prefs.getUSerCountry())&&prefs.getThanku_Show().equalsIgnoreCase("on"))
                {
                    startActivity(new Intent(New_Exit_Activity.this, Activity_ThankYou.class));
                    finish();

                }
                else
                {
                    finishAffinity();

                }

            }
        });

        binding.newCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets callbindd but, unlike the start button, leaves showcallads unchanged.
                CommonClass.callbindd=0;

                startActivity(new Intent(New_Exit_Activity.this, Activity_Startnew.class).putExtra("my_boolean_key",true));
                finish();

            }
        });

        binding.stayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Any exception from show() is swallowed, in which case the back press has no visible
        // effect.
        try {
            dialog.show();
        } catch (Exception e) {

        }
    }

    public final void setupView() {
        SessionManager sessionManager = new SessionManager(this);

        // The banner is requested before the list is built.
        AllCommonAds.NativeBanner(this, binding.bannerContainer);
        // Must run before the adapter is created, because it assigns the hotlinks list the adapter
        // receives.
        shuffleHotlinks();
        binding.hotlinksList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ExitAppAdapter(this, hotlinks, true);
        binding.hotlinksList.setAdapter(adapter);


        binding.startButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                // Sets callbindd to 0 and showcallads to 1, opens the call screen, then finishes
                // this one.
                CommonClass.callbindd=0;

                CommonClass.showcallads = 1;

                startActivity(new Intent(New_Exit_Activity.this, Activity_Startnew.class).putExtra("my_boolean_key",true));
                finish();

            }
        });

    }

    /**
     * Hotlinks come first, then shuffled copies of crossPlatformData. The list gets 5 more copies
     * when it holds up to 10 items, 3 up to 20, 2 up to 30, and 1 otherwise. Example: 12 hotlinks
     * plus 4 cross-platform gives 16, then 3 × 4 more gives 28. Shuffling reorders the shared list in
     * place.
     */
    public final void shuffleHotlinks() {

        // Each call puts a new list in the static field, so an adapter created earlier still holds
        // the previous list.
        hotlinks = new ArrayList<>();
        hotlinks.addAll(ActivityStack.allHotlinks);
        Collections.shuffle(ActivityStack.crossPlatformData);
        hotlinks.addAll(ActivityStack.crossPlatformData);

        // The size check counts the hotlinks plus one copy. With no cross-platform items, every
        // loop adds nothing.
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
    }


    /**
     * Binds each AllHotlink entry to an inflated skip_item_file row, the same way More_Activity's
     * adapter does.
     */
    public class ExitAppAdapter extends RecyclerView.Adapter<ExitAppAdapter.ExitAppViewHolder> {

        public Activity context;
        public ArrayList<AllHotlink> items = new ArrayList<>();

        public ExitAppAdapter(New_Exit_Activity context, ArrayList<AllHotlink> categories, boolean flag) {
            this.context = context;
            this.items = categories;

            LayoutInflater inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public ExitAppViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            // attachToRoot is false because RecyclerView attaches the row itself.
            return new ExitAppViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.skip_item_file, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ExitAppViewHolder holder, int pos) {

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

        public class ExitAppViewHolder extends RecyclerView.ViewHolder {

            public SkipItemFileBinding binding;


            public ExitAppViewHolder(@NonNull SkipItemFileBinding binding) {
                super(binding.getRoot());
                // Kept so onBindViewHolder can reach the row's views without looking them up.
                this.binding = binding;
            }
        }


    }
}
