/*
 * Shows a fixed list of five Contact entries in a vertical RecyclerView, built the same way as
 * FragmentFav. onCreate fills lstContact. onCreateView, which runs after it, inflates
 * contact_fragment and attaches a LinearLayoutManager and a RecycleViewAdapter over that list.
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

public class FragmentTa3kibat extends Fragment {

  View v;


    private RecyclerView myrecycleview;
    private List<Contact> lstContact ;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v=inflater.inflate(R.layout.contact_fragment,container,false);
        myrecycleview = v.findViewById(R.id.contact_recycle_view_id);
        RecycleViewAdapter recycleViewAdapter=new RecycleViewAdapter(getContext(),lstContact);
        myrecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        myrecycleview.setAdapter(recycleViewAdapter);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Rebuilt on every onCreate, so entries never accumulate. All five share the drawable, an
        // empty second text, 0 and false, and differ only in title and in the third argument, "60"
        // to "64".
        lstContact= new ArrayList<>();
        lstContact.add(new Contact("تعقيب صلاة الصبح","","60",0,R.drawable.menu_dua,false));
        lstContact.add(new Contact("تعقيب صلاة الظهر ","","61",0,R.drawable.menu_dua,false));
        lstContact.add(new Contact("تعقيب صلاة العصر","","62",0,R.drawable.menu_dua,false));
        lstContact.add(new Contact("تعقيب صلاة المغرب","","63",0,R.drawable.menu_dua,false));
        lstContact.add(new Contact("تعقيب صلاة العشاء","","64",0,R.drawable.menu_dua,false));
    }

}
