/*
 * Runs an on-screen tally counter with two modes, switched by tapping the zahraa and maftouh
 * views. In the first mode, btnIncrement walks a fixed 100-tap sequence in three phases of 34, 33
 * and 33 taps. Each phase has its own label on txt, its own count on tvCounter and its own
 * progress on pb, and after the last tap the button gives way to btnrefresh. In the second mode,
 * btnIncrement2 raises an open-ended counter2 shown on txt2. One click listener dispatches on view
 * id and mutates the shared counter fields, while vib and vib2 give long and short haptic
 * feedback.
 */
package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class FragmentMasba7a extends Fragment {

 TextView tvCounter,txt,txt2;
Button btnIncrement,btnrefresh,refresh1,refresh2,btnIncrement2;
TextView maftouh,zahraa;
ProgressBar pb;
Animation zoomin,zoomout,rotat,shake;
/**
 * Duration in milliseconds of the short per-tap vibration in vib2.
 */
int vib=40;
    /**
     * counter is the position in the 100-tap sequence, 0 before the first tap. counter2 is the
     * second mode's tally and has no upper limit.
     */
    int counter = 0,counter2=0;
    /**
     * Each phase count equals counter minus a fixed offset, since all three rise by one on every
     * tap. After tap 40, alla_akbar is 40, hamd_allah is 6 and sob7an_allah is -27, and only
     * hamd_allah is shown. Every reset path restores these same three starting values.
     */
    int alla_akbar=0,hamd_allah=-34,sob7an_allah=-67;

    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.masba7a_fragment, container, false);

        tvCounter = rootView.findViewById(R.id.tvCounter);
        txt = rootView.findViewById(R.id.txt);
        txt2 = rootView.findViewById(R.id.txt2);
        btnIncrement = rootView.findViewById(R.id.btnIncrement);
        btnIncrement2 = rootView.findViewById(R.id.btnIncrement2);
        btnrefresh = rootView.findViewById(R.id.btnrefresh);
        refresh1 = rootView.findViewById(R.id.refresh1);
        refresh2 = rootView.findViewById(R.id.refresh2);
        maftouh = rootView.findViewById(R.id.maftouh);
        zahraa = rootView.findViewById(R.id.zahraa);
        // The first mode starts highlighted, with the same colour zahraa gets when it is tapped.
        zahraa.setBackgroundColor(getResources().getColor(R.color.backgroundfragment));
        // Every button and both mode tabs share mListener, which tells them apart by view id.
        rootView.findViewById(R.id.btnIncrement).setOnClickListener(mListener);
        rootView.findViewById(R.id.btnIncrement2).setOnClickListener(mListener);
        rootView.findViewById(R.id.btnrefresh).setOnClickListener(mListener);
        rootView.findViewById(R.id.zahraa).setOnClickListener(mListener);
        rootView.findViewById(R.id.maftouh).setOnClickListener(mListener);
        rootView.findViewById(R.id.refresh1).setOnClickListener(mListener);
        rootView.findViewById(R.id.refresh2).setOnClickListener(mListener);
        pb = rootView.findViewById(R.id.pb);
        tvCounter.setText("0");

        zoomin = AnimationUtils.loadAnimation(getActivity(),R.anim.zoomin);
        zoomout = AnimationUtils.loadAnimation(getActivity(),R.anim.zoomout);
        rotat = AnimationUtils.loadAnimation(getActivity(),R.anim.rotat);
        shake = AnimationUtils.loadAnimation(getActivity(),R.anim.shake);


        return rootView;

    }

    /**
     * Single handler for all seven clickable views. Each case reads and writes the counter fields
     * directly and redraws the affected views from them.
     */
    private final View.OnClickListener mListener  = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // The phase checks are independent ifs, not else-ifs, so a boundary tap runs more
                // than one block. On tap 34 the first block shows 34, then the second overwrites
                // the display with hamd_allah 0 and its label. Tap 67 moves into the third phase
                // the same way, showing sob7an_allah 0.
                case R.id.btnIncrement:
                    counter++;
                    alla_akbar++;
                    hamd_allah++;
                    sob7an_allah++;
                    // Phase one covers taps 1 to 34 against a maximum of 34.
                    if (counter<=34){
                        pb.setMax(34);
                        tvCounter.setText(""+ alla_akbar);
                        txt.setText("الله أكبر");
                        pb.setProgress(alla_akbar);
                        btnIncrement.startAnimation(zoomin);
                        vib2();
                    }

                    // A long vibration marks the end of a phase, on top of the short per-tap one.
                    if (counter == 34)
                        vib();

                    // setMax runs before setProgress because ProgressBar clamps progress to the
                    // current maximum. A leftover progress of 34 would otherwise be checked
                    // against the old limit.
                    if (counter>33 & counter <=67){
                        pb.setMax(33);
                        pb.setProgress(1);
                        tvCounter.setText(""+ hamd_allah);
                        txt.setText("الحمد لله");
                        pb.setProgress(hamd_allah);
                        btnIncrement.startAnimation(zoomin);
                        vib2();
                    }

                    if (counter == 67)
                        vib();

                    // Phase three covers taps 68 to 100, showing sob7an_allah from 1 to 33.
                    if (counter >66 & counter<=100){
                        pb.setMax(33);
                        pb.setProgress(1);
                        tvCounter.setText(""+ sob7an_allah);
                        txt.setText("سبحان الله");
                        pb.setProgress(sob7an_allah);
                        btnIncrement.startAnimation(zoomin);
                        vib2();
                    }

                    // Only reached on tap 100, since the block below resets counter to 0 on that
                    // same tap. It overrides what the third phase just set: the closing text
                    // replaces the label, and the count and progress bar are hidden.
                    if (counter > 99){
                        tvCounter.setText("" +counter);
                        txt.setText("تقبل الله أعمالكم");
                        pb.setVisibility(View.INVISIBLE);
                        tvCounter.setVisibility(View.INVISIBLE);
                        pb.setProgress(0);
                        vib2();
                    }

                    // Ends the sequence. The tap button is hidden in favour of btnrefresh, and
                    // every count returns to its starting value. refresh1 is hidden until
                    // btnrefresh or the zahraa tab shows it again.
                    if (counter ==100) {
                        btnIncrement.startAnimation(shake);
                        btnIncrement.setVisibility(View.INVISIBLE);
                        btnrefresh.setVisibility(View.VISIBLE);
                        counter = 0;
                        alla_akbar=0;
                        hamd_allah=-34;
                        sob7an_allah=-67;
                        refresh1.setVisibility(View.INVISIBLE);

                        vib();
                    }
                    break;

                // Manual reset of the first mode at any point in the sequence. It zeroes the
                // progress but leaves pb's maximum unchanged, and the next tap sets the maximum
                // again.
                case R.id.refresh1:
                    vib();
                    refresh1.startAnimation(rotat);
                    counter= 0;
                    tvCounter.setText("0");
                    txt.setText("الله أكبر");
                    pb.setProgress(counter);
                    alla_akbar=0;
                    hamd_allah=-34;
                    sob7an_allah=-67;
                    break;

                // Resets only the second mode's tally; the first-mode counts are untouched.
                case R.id.refresh2:
                    refresh2.startAnimation(rotat);
                    vib();
                    counter2=0;
                    txt2.setText(""+counter2);
                    break;


                // counter2 is also written into tvCounter, which the maftouh tab has hidden. The
                // zahraa tab rewrites tvCounter from the first-mode counts when it is shown again.
                case R.id.btnIncrement2:
                    vib2();
                    tvCounter.setText("");
                    counter2++;
                    btnIncrement2.startAnimation(zoomin);
                    tvCounter.setText(""+ counter2);
                    txt2.setText(""+ counter2);
                    break;

                // Switches to the first mode and redraws from the stored counts without counting a
                // tap, so there is no vibration or animation.
                case R.id.zahraa:
                    refresh1.setVisibility(View.VISIBLE);
                    refresh2.setVisibility(View.INVISIBLE);
                    pb.setVisibility(View.VISIBLE);
                    tvCounter.setVisibility(View.VISIBLE);
                    txt2.setVisibility(View.INVISIBLE);
                    txt.setVisibility(View.VISIBLE);
                    zahraa.setBackgroundColor(getResources().getColor(R.color.backgroundfragment));
                    maftouh.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    btnIncrement.setVisibility(View.VISIBLE);
                    btnIncrement2.setVisibility(View.INVISIBLE);

                    // Same threshold cascade as the btnIncrement case, including the overwrite at
                    // counter 34 and 67. After a completed sequence counter is already 0, so this
                    // shows 0 under the first label.
                    if (counter<=34){
                        pb.setMax(34);
                        tvCounter.setText(""+ alla_akbar);
                        txt.setText("الله أكبر");
                        pb.setProgress(alla_akbar);
                    }
                    if (counter>33 & counter <=67){
                        pb.setMax(33);
                        pb.setProgress(1);
                        tvCounter.setText(""+ hamd_allah);
                        txt.setText("الحمد لله");
                        pb.setProgress(hamd_allah);
                    }
                    if (counter >66 & counter<=100){
                        pb.setMax(33);
                        pb.setProgress(1);
                        tvCounter.setText(""+ sob7an_allah);
                        txt.setText("سبحان الله");
                        pb.setProgress(sob7an_allah);
                    }
                    if (counter > 99){
                        tvCounter.setText("" +counter);
                        txt.setText("تقبل الله أعمالكم");
                        pb.setVisibility(View.INVISIBLE);
                        tvCounter.setVisibility(View.INVISIBLE);
                        pb.setProgress(0);
                    }

                    break;

                // Switches to the second mode, hiding the first-mode controls and showing counter2
                // on txt2. The first-mode counts are kept for when zahraa is tapped.
                case R.id.maftouh:
                    refresh2.setVisibility(View.VISIBLE);
                    refresh1.setVisibility(View.INVISIBLE);
                    maftouh.setBackgroundColor(getResources().getColor(R.color.backgroundfragment));
                    zahraa.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    tvCounter.setText(""+ counter2);
                    txt.setVisibility(View.INVISIBLE);
                    txt2.setVisibility(View.VISIBLE);
                    txt2.setText(""+ counter2);
                    tvCounter.setVisibility(View.INVISIBLE);
                    btnIncrement2.setVisibility(View.VISIBLE);
                    btnIncrement.setVisibility(View.INVISIBLE);
                    pb.setVisibility(View.INVISIBLE);
                    break;



                // Visible only after the 100th tap. It restores the first-mode controls and
                // starting counts, repeating the reset already done on that tap.
                case R.id.btnrefresh:
                    refresh1.setVisibility(View.VISIBLE);
                    counter=0;
                    alla_akbar=0;
                    hamd_allah=-34;
                    sob7an_allah=-67;
                    tvCounter.setText(""+counter);
                    txt.setText("الله أكبر");
                    btnIncrement.setVisibility(View.VISIBLE);
                    btnrefresh.setVisibility(View.INVISIBLE);
                    pb.setVisibility(View.VISIBLE);
                    tvCounter.setVisibility(View.VISIBLE);
                    pb.setProgress(0);
                    break;
            }
        }
    };





    /**
     * Long vibration of 300 ms. From API 26 the VibrationEffect overload is used; older devices
     * get the plain millisecond overload.
     */
    private void vib(){
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 300 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(300);

        }
    }


    /**
     * Short per-tap vibration lasting vib milliseconds, with the same API 26 split as vib.
     */
    private void vib2(){
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Short vibration for each count
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(vib, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(vib);
        }
    }



    /**
     * When the fragment is reported visible, the host activity is locked to portrait. The null
     * check skips this if the hint arrives while no activity is attached.
     */
    @Override
    public void setUserVisibleHint(boolean isvisibleforuser) {
        super.setUserVisibleHint(isvisibleforuser);

        if (isvisibleforuser) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

    }


}
