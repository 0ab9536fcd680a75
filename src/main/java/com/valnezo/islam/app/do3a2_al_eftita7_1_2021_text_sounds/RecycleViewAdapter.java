/*
 * Shows a list of Contact entries as rows built from item_contact and opens Soura_details for the
 * tapped row. onCreateViewHolder inflates a row and attaches its click listener once.
 * onBindViewHolder fills the row's name, phone, html number and photo from the list position. A
 * click reads the Contact at the holder's current adapter position and passes five of its values
 * as intent extras. The list is used by reference, so getItemCount and every lookup follow
 * whatever the list holds at that moment.
 */
package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.MyViewHolder> {

    Context mContext ;
    List<Contact> mData ;
    Dialog myDialog ;
    Activity context ;
    App app;

    public RecycleViewAdapter(Context mContext,List<Contact> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.item_contact,parent,false);

        final MyViewHolder vHolder = new MyViewHolder(view);


        // The listener is set once per holder and holders are recycled across rows. It therefore
        // asks for getAdapterPosition at click time instead of keeping the position the row was
        // first bound to.
        vHolder.item_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extra keys must match the keys Soura_details reads: name_key, html_key,
                // song_key and with_song in onCreate, and phone_key in startService.
                Intent myintent = new Intent(v.getContext(), Soura_details.class);
                myintent.putExtra("phone_key",mData.get(vHolder.getAdapterPosition()).getPhone());
                myintent.putExtra("name_key",mData.get(vHolder.getAdapterPosition()).getName());
                myintent.putExtra("html_key",mData.get(vHolder.getAdapterPosition()).getHtml_number());
                myintent.putExtra("song_key",mData.get(vHolder.getAdapterPosition()).getSong_id());
                myintent.putExtra("with_song",mData.get(vHolder.getAdapterPosition()).isWith_Song());
                v.getContext().startActivity(myintent);
            }
        });
        return vHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Each bind overwrites every shown field, so a recycled row keeps nothing from the row it
        // showed before.
        holder.tv_name.setText(mData.get(position).getName());
        holder.tv_phone.setText(mData.get(position).getPhone());
        holder.tv_html_number.setText(mData.get(position).getHtml_number());
        holder.img.setImageResource(mData.get(position).getPhoto());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the row's views once in the constructor so binding does not search the view tree
     * each time.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name ;
        private TextView tv_phone ;
        private TextView tv_html_number;
        private TextView tv_song_number;
        private ImageView img ;
        private LinearLayout item_contact ;
        public MyViewHolder(View itemView){
            super(itemView);

            item_contact = itemView.findViewById(R.id.contact_item_id);
            tv_name = itemView.findViewById(R.id.name_contact_id) ;
            tv_phone = itemView.findViewById(R.id.phone_number_id);
            tv_html_number = itemView.findViewById(R.id.html_number_id);
            tv_song_number = itemView.findViewById(R.id.song_number_id);
            img = itemView.findViewById(R.id.img_contact);
        }
    }

}
