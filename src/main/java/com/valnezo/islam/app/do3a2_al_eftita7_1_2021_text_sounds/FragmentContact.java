/*
 * Shows a fixed list of nineteen entries in a vertical RecyclerView, using the same layout and
 * adapter as the other list fragments. onCreate fills the list, and onCreateView, which runs after
 * it, gives that same list object to a new RecycleViewAdapter with a LinearLayoutManager.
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

public class FragmentContact extends Fragment {

    View  v;
    /**
     * Filled in onCreate and not changed afterwards anywhere in this class.
     */
    private List<Contact> lstContact;
    private RecyclerView myrecycleview;
    public FragmentContact() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v=inflater.inflate(R.layout.contact_fragment,container,false );
        myrecycleview=v.findViewById(R.id.contact_recycle_view_id);
        // getContext() is non-null here because onCreateView runs only while the fragment is
        // attached.
        RecycleViewAdapter recycleViewAdapter= new RecycleViewAdapter(getContext(),lstContact);
        myrecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        myrecycleview.setAdapter(recycleViewAdapter);

        return  v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list is rebuilt on every onCreate, so entries never pile up when the fragment is
        // recreated.
        lstContact= new ArrayList<>();
        // Entries take the keys "41" through "59" in order, one per row, so the row at 0-based
        // position i has key 41 + i; for example, the fifth row has "45". All entries use sound
        // index 0, the menu_dua icon and sound off.
        lstContact.add(new Contact("زيارةِ الرسول (ص)", "","41",0, R.drawable.menu_dua,false));
        // This title has a leading and a trailing space, which are kept as stored.
        lstContact.add(new Contact(" زيارة الإمام الحسين (ع) ", "","42",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ الإمام الجواد (ع)", "","43",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ الإمام زين العابدين (ع)", "","44",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ الإمام الحسن العسكري (ع)", "","45",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ الإمام المهدي (عج)", "","46",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارة أمير المؤمنين (ع)", "","47",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارة أبي الفضل العباس (ع)", "","48",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ الإمام الباقر (ع)", "","49",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارة الامام الحسن المجتبى (ع)", "","50",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ الإمام الرضا (ع)", "","51",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ الإمام الكاظم (ع)", "","52",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ الإمام الهادي (ع)", "","53",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ السيدة زينب (ع)", "","54",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ السيدة فاطمة الزهراء (ع)", "","55",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ أم البنين (ع)", "","56",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ عاشوراء", "","57",0, R.drawable.menu_dua,false));
        // The second value here is a single space, not the empty string used in the other rows.
        lstContact.add(new Contact("زيارةِ آل ياسين", " ","58",0, R.drawable.menu_dua,false));
        lstContact.add(new Contact("زيارةِ وارث", "","59",0, R.drawable.menu_dua,false));

    }
}
