/*
 * Drives MainActivity in Robolectric and checks its card images, which screen each map card opens,
 * the QR page, the share chooser and the privacy link. A fresh MainActivity is built before every
 * test. click() performs a click and returns the intent it started, which Robolectric records
 * instead of launching.
 */
package com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private MainActivity main;

    @Before
    public void openStartScreen() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        // This returns the intent started by the click. If the click started nothing it returns
        // null, and the test then fails on getComponent().
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheCardImagesTheShareAndPrivacyCardsAndTheQrButton() {
        int[] images = {R.id.berlin, R.id.hamburg, R.id.munich, R.id.imgView4, R.id.imgView5};
        // The drawables match the image views by index, and each one is compared by the resource
        // id it was created from.
        int[] drawables = {R.drawable.bahrain_route_map_en_11_2019, R.drawable.bahrain_new_map_en,
                R.drawable.bahrain_5yy,
                R.drawable.bahrain_city_centre_bahrain_further_diversifies_its_retail_offering_with_22_new_outlets,
                R.drawable.bahrain_lost_paradise_of_dilmun_waterpark};
        for (int i = 0; i < images.length; i++) {
            ImageView image = main.findViewById(images[i]);
            assertEquals(drawables[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        for (int id : new int[] {R.id.shareWithFriendsCV, R.id.privacyPolicy, R.id.shareQRCode}) {
            // isShown() also needs every ancestor to be visible, so this checks that the whole
            // card is on screen.
            assertTrue(main.findViewById(id).isShown());
        }
    }

    @Test
    public void eachMapCardStartsItsOwnMapScreen() {
        int[] cards = {R.id.berlinCardview, R.id.hamburgCardview, R.id.munichCardview, R.id.cardview4, R.id.cardview5};
        Class<?>[] screens = {FirstMapActivity.class, SecondMapActivity.class, ThirdMapActivity.class,
                FourthMapActivity.class, FifthMapActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // Compares only the target class name, in the same order as the cards.
            assertEquals(screens[i].getName(), click(cards[i]).getComponent().getClassName());
        }
    }

    @Test
    public void qrCodeButtonOpensTheQrCodePage() {
        Intent intent = click(R.id.shareQRCode);
        assertEquals(QRCodeActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the QR screen from the recorded intent, because the click launched nothing.
        Activity qr = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
        WebView page = qr.findViewById(R.id.qr_Code);
        assertEquals("file:///android_asset/qr_code.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void shareCardOffersTheMessageWithTheStoreLink() {
        Intent chooser = click(R.id.shareWithFriendsCV);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the message, then the store link, then two newlines.
        assertEquals(main.getString(R.string.shareMessage)
                        + "https://play.google.com/store/apps/details?id=com.blogspot.lorsanex.bahrainbusroutesnetworktouristguide\n\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // The message must end in a newline so that the store link starts on its own line.
        assertTrue(main.getString(R.string.shareMessage).endsWith("\n"));
    }

    @Test
    public void privacyCardOpensThePolicyInTheBrowser() {
        Intent intent = click(R.id.privacyPolicy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // This is the address that PrivacyPolicyClickListener parses into its ACTION_VIEW intent.
        assertEquals("https://lorsanex.blogspot.com/", intent.getDataString());
    }
}
