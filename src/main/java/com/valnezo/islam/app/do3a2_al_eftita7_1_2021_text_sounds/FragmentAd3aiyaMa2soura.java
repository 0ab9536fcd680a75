/*
 * Shows a fixed list of sixteen entries in a vertical RecyclerView. onCreate builds the list, and
 * onCreateView, which runs after it, inflates the contact_fragment layout and gives that same list
 * to a new RecycleViewAdapter.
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

public class FragmentAd3aiyaMa2soura extends Fragment {

    View  v;
    private  List<Contact> lstTa3kibat;
    private RecyclerView myrecycleview;

    public FragmentAd3aiyaMa2soura() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v=inflater.inflate(R.layout.contact_fragment,container,false);
        myrecycleview=v.findViewById(R.id.contact_recycle_view_id);
        // The list passed here is the one onCreate filled; this method only reads it and adds no
        // entries.
        RecycleViewAdapter recycleViewAdapter= new RecycleViewAdapter(getContext(),lstTa3kibat);
        myrecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        myrecycleview.setAdapter(recycleViewAdapter);

        return  v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new list is made on each onCreate, so a recreated fragment rebuilds its entries
        // instead of keeping or duplicating old ones.
        lstTa3kibat= new ArrayList<>();
        // Each entry is a title, an empty second string, a key from "10" to "25" rising by one per
        // row, sound index 0, the shared menu_praying icon and sound off. For example, the third
        // row gets key "12".
        lstTa3kibat.add(new Contact("دعاء كميل", "","10",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء التوسل", "","11",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء الإفتتاح", "","12",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء مكارم الأخلاق", "","13",0,R.drawable.menu_praying,false));
        // This entry and the ones keyed "15" and "18" pass a single space rather than an empty
        // string as the second value.
        lstTa3kibat.add(new Contact("دعاء الحزين", " ","14",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء المشلول", " ","15",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء العهد", " ","16",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء يا مفزعي", "","17",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء أبي حمزة الثمالي", " ","18",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء الجوشن الكبير", "","19",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء السحر", "","20",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء التوبة", "","21",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء الندبة", "","22",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء العديلة", "","23",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء يا عدتي", "","24",0,R.drawable.menu_praying,false));
        lstTa3kibat.add(new Contact("دعاء يستشير", "","25",0,R.drawable.menu_praying,false));

    }
}
