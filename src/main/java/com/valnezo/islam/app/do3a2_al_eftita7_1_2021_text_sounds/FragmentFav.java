/*
 * Shows a fixed list of fifteen Contact entries in a vertical RecyclerView. onCreate builds the
 * list. onCreateView, which the fragment lifecycle calls after onCreate, inflates contact_fragment
 * and finds the RecyclerView. It then gives the RecyclerView a LinearLayoutManager and a
 * RecycleViewAdapter over that list. The list is the only state the two callbacks share.
 */
package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FragmentFav extends Fragment {
    View v;


    private RecyclerView myrecycleview;
    /**
     * Built in onCreate and read in onCreateView. It is non-null by the time the adapter is
     * created, because a fragment's onCreate always runs before its onCreateView.
     */
    private List<Contact> lstFav ;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v=inflater.inflate(R.layout.contact_fragment,container,false);
        myrecycleview = v.findViewById(R.id.contact_recycle_view_id);
        // The adapter receives lstFav exactly as onCreate left it. A view recreated for the same
        // fragment instance gets a new adapter over the same list field.
        RecycleViewAdapter recycleViewAdapter=new RecycleViewAdapter(getContext(),lstFav);
        myrecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        myrecycleview.setAdapter(recycleViewAdapter);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new list is made on every onCreate, so entries are never duplicated. The entries
        // differ only in title and in the third argument, which rises by one from "26" to "40".
        // All of them share the menu_dua drawable, an empty second text, 0 and false.
        lstFav= new ArrayList<>();

        lstFav.add(new Contact("مناجاة التائبين ","","26",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة الشاكين ","","27",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة الخائفين ","","28",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة الراجين ","","29",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة الراغبين ","","30",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة الشاكرين ","","31",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة المطيعين لله ","","32",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة المريدين ","","33",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة المحبين ","","34",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة المتوسلين ","","35",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة المفتقرين ","","36",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة العارفين ","","37",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة الذاكرين ","","38",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة المعتصمين ","","39",0,R.drawable.menu_dua,false));
        lstFav.add(new Contact("مناجاة الزاهدين ","","40",0,R.drawable.menu_dua,false));
    }

}
