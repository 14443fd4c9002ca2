/*
 * Builds the home screen. It initializes the mobile ads SDK with the app ID from a string
 * resource, loads a banner, fills five card images from drawables, and gives each clickable view
 * its own listener object built with this activity. What a tap does lives in those listener
 * classes; this screen only wires them up.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This runs before the banner request below, so the ads SDK is set up before any ad is
        // loaded on this screen.
        MobileAds.initialize(this,getResources().getString(R.string.adAppID) );
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        CardView card1 = findViewById(R.id.berlinCardview);
        CardView card2 = findViewById(R.id.hamburgCardview);
        CardView card3 = findViewById(R.id.munichCardview);
        CardView card4 = findViewById(R.id.cardview4);
        CardView card5 = findViewById(R.id.cardview5);
        CardView shareFriends = findViewById(R.id.shareWithFriendsCV);
        CardView privacyPolicy = findViewById(R.id.privacyPolicy);

        ImageView imgView1 = findViewById(R.id.berlin);
        ImageView imgView2 = findViewById(R.id.hamburg);
        ImageView imgView3 = findViewById(R.id.munich);
        ImageView imgView4 = findViewById(R.id.imgView4);
        ImageView imgView5 = findViewById(R.id.imgView5);

        // The pictures are set here in code, so changing a card picture means changing these
        // drawable references, not the layout.
        imgView1.setImageResource(R.drawable.bahrain_route_map_en_11_2019);
        imgView2.setImageResource(R.drawable.bahrain_new_map_en);
        imgView3.setImageResource(R.drawable.bahrain_5yy);
        imgView4.setImageResource(R.drawable.bahrain_city_centre_bahrain_further_diversifies_its_retail_offering_with_22_new_outlets);
        imgView5.setImageResource(R.drawable.bahrain_lost_paradise_of_dilmun_waterpark);

        final Button button = findViewById(R.id.shareQRCode);
        button.setOnClickListener(new ShareQRCodeClickListener(this));

        // Each listener is a separate class that takes this activity, and card1 to card5 map one
        // to one, in order, onto the five card listeners.
        privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
        shareFriends.setOnClickListener(new ShareWithFriendsClickListener(this));
        card1.setOnClickListener(new BerlinCardClickListener(this));
        card2.setOnClickListener(new HamburgCardClickListener(this));
        card3.setOnClickListener(new MunichCardClickListener(this));
        card4.setOnClickListener(new Cardview4ClickListener(this));
        card5.setOnClickListener(new Cardview5ClickListener(this));
    }
}
