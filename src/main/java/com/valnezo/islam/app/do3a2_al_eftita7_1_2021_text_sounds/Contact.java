/*
 * Mutable holder for one list entry, filled in the fragments' onCreate lists and passed to
 * RecycleViewAdapter; it does no validation of any field.
 */
package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

public class Contact  {

    private String Name;
    private String Phone;
    private  String html_number;
    private  boolean With_Song;
    private int photo;
    private  int song_id;

    /**
     * This constructor leaves the strings null, both ints 0 and With_Song false until setters are
     * called.
     */
    public Contact() {}

    /**
     * The argument order differs from the field order, because song_id comes before photo.
     * Swapping the two int arguments still compiles, but it stores a sound index as a drawable id
     * and the drawable id as a sound index.
     */
    public Contact(String name, String phone,String html_number,int song_id, int photo, boolean withsong) {
        Name = name;
        Phone = phone;
        this.html_number=html_number;
        this.song_id=song_id;
        this.photo=photo;
        With_Song=withsong;
    }
    public boolean isWith_Song() {
        return With_Song;
    }

    public void setWith_Song(boolean with_Song) {
        With_Song = with_Song;
    }
    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
    }

    public int getPhoto() {
        return photo;
    }

    public String getHtml_number() {
        return html_number;
    }

    public int getSong_id() {
        return song_id;
    }

    public void setName(String name) {
        Name = name;
    }
    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public void setHtml_number(String html_number) {
        this.html_number = html_number;
    }

    public void setSong_id(int song_id) {
        this.song_id = song_id;
    }
}
