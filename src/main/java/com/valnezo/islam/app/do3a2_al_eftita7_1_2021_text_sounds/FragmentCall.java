/*
 * Shows six entries in a vertical RecyclerView; the list is built in onCreate and bound to a
 * RecycleViewAdapter in onCreateView. Unlike the other list fragments, every entry has sound on
 * and shares the same title and key. The entries differ only in their second string, sound index
 * and image.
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

public class FragmentCall extends Fragment {

    View  v;
    private List<Contact> lstCall;
    private RecyclerView myrecycleview;

    public FragmentCall() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v=inflater.inflate(R.layout.contact_fragment,container,false);
        myrecycleview=v.findViewById(R.id.contact_recycle_view_id);
        RecycleViewAdapter recycleViewAdapter= new RecycleViewAdapter(getContext(),lstCall);
        myrecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        myrecycleview.setAdapter(recycleViewAdapter);

        return  v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sound indices run from 0 to 5 in list order and pair with drawables a1 to a6, so the row
        // at 0-based position n has index n. Every key is a tab, "1" and a tab, stored exactly as
        // written.
        lstCall= new ArrayList<>();
        lstCall.add(new Contact("دعاء الإفتتاح","أبا ذر الحلواجي","\t1\t",0,R.drawable.a1,true));
        lstCall.add(new Contact("دعاء الإفتتاح","الشيخ حسين الأكرف","\t1\t",1,R.drawable.a2,true));
        lstCall.add(new Contact("دعاء الإفتتاح","الشيخ ميثم التمّار","\t1\t",2,R.drawable.a3,true));
        lstCall.add(new Contact("دعاء الإفتتاح","باسم الكربلائي","\t1\t",3,R.drawable.a4,true));
        lstCall.add(new Contact("دعاء الإفتتاح","حسين غريب","\t1\t",4,R.drawable.a5,true));
        lstCall.add(new Contact("دعاء الإفتتاح","مهدي صدقي","\t1\t",5,R.drawable.a6,true));
    }

}
