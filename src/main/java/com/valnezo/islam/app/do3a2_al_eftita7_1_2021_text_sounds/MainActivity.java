/*
 * Builds the main screen as a swipeable pager of six fragments. onCreate inflates the layout,
 * creates the fragments once, and gives them to an anonymous adapter that uses the page position
 * to index both the fragment and title arrays.
 */
package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Array order sets the page order, so position 0 is FragmentCall.
        final Fragment[] pages = {new FragmentCall(), new FragmentAd3aiyaMa2soura(), new FragmentFav(),
                new FragmentContact(), new FragmentTa3kibat(), new FragmentMasba7a()};
        // getPageTitle indexes this by position, so it needs at least six entries or it throws
        // ArrayIndexOutOfBoundsException.
        final String[] titles = getResources().getStringArray(R.array.page_titles);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
