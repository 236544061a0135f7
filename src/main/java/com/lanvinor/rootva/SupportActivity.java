/*
 * Support screen with five image buttons, each opening a different support link through an
 * ACTION_VIEW intent. The links come from the static MainActivity.SOCIAL_LINKS object and are read
 * at click time rather than in onCreate, so values that become available after this screen opens
 * are still used. All five handlers follow the same pattern. If SOCIAL_LINKS is null they show a
 * fixed toast; otherwise they parse the link and start the intent. Any exception thrown in the
 * block is caught and shown as a second fixed toast. The toolbar's navigation icon finishes the
 * activity.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class SupportActivity extends AppCompatActivity {

    /**
     * The buttons map to getSupportReselling, getSupportNumber, getSupportFacebook,
     * getSupportPassword and getSupportVerify respectively. Adding a button means repeating the
     * handler block below with a new getter.
     */
    ImageView imgSupportReselling, imgSupportAll, imgSupportPassword, imgSupportFacebook, imgSupportVerify;
    Toolbar toolBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Edge-to-edge drawing is paired with the insets listener, which pads the root view by the
        // system bar sizes.
        EdgeToEdge.enable(SupportActivity.this);
        setContentView(R.layout.activity_support);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        //Status Bar Color Change
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue_back));

        imgSupportReselling = findViewById(R.id.imgSupportReselling);
        imgSupportAll = findViewById(R.id.imgSupportAll);
        imgSupportPassword = findViewById(R.id.imgSupportPassword);
        imgSupportFacebook = findViewById(R.id.imgSupportFacebook);
        imgSupportVerify = findViewById(R.id.imgSupportVerify);

        //ToolBar Handing
        toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        // Right after setSupportActionBar with a toolbar, the support action bar is that toolbar,
        // which is what enables the up arrow here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow closes this screen with finish instead of navigating to a declared parent.
        toolBar.setNavigationOnClickListener(v -> finish());

        //Reselling Support Click
        imgSupportReselling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // SOCIAL_LINKS is shared static state. It is checked on every click because it
                    // may still be null when this screen is shown.
                    if (MainActivity.SOCIAL_LINKS != null) {
                        String link = MainActivity.SOCIAL_LINKS.getSupportReselling();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Uri.parse does not validate the string. A null link makes it throw, and
                        // that exception lands in the catch block below.
                        intent.setData(Uri.parse(link));
                        // startActivity throws ActivityNotFoundException when no installed app can
                        // view the URI; that case also ends in the catch block.
                        startActivity(intent);
                    } else {
                        Toast.makeText(SupportActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf",
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e){
                    // The catch takes any Exception from the block, so a null link and a missing
                    // handler app both produce this same message.
                    Toast.makeText(
                            SupportActivity.this,
                            "WhatsApp install \u0995\u09b0\u09c1\u09a8",
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        });

        //All Support Click
        imgSupportAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if (MainActivity.SOCIAL_LINKS != null) {
                        // getSupportNumber backs the general support button. The string must be a
                        // URI form that some installed app can open with ACTION_VIEW.
                        String link = MainActivity.SOCIAL_LINKS.getSupportNumber();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link));
                        startActivity(intent);
                    } else {
                        Toast.makeText(SupportActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf",
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e){
                    // Same broad catch as the first handler; the cause of the exception is
                    // discarded.
                    Toast.makeText(
                            SupportActivity.this,
                            "WhatsApp install \u0995\u09b0\u09c1\u09a8",
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        });

        //Facebook Support Click
        imgSupportFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if (MainActivity.SOCIAL_LINKS != null) {
                        // Same flow as the other buttons, using the Facebook support link.
                        String link = MainActivity.SOCIAL_LINKS.getSupportFacebook();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link));
                        startActivity(intent);
                    } else {
                        Toast.makeText(SupportActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf",
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e){
                    // Same broad catch and fixed message as the other handlers.
                    Toast.makeText(
                            SupportActivity.this,
                            "WhatsApp install \u0995\u09b0\u09c1\u09a8",
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        });


        //Password Support Click
        imgSupportPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if (MainActivity.SOCIAL_LINKS != null) {
                        // Same flow as the other buttons, using the password support link.
                        String link = MainActivity.SOCIAL_LINKS.getSupportPassword();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link));
                        startActivity(intent);
                    } else {
                        Toast.makeText(SupportActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf",
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e){
                    // Same broad catch; the exception itself is not logged.
                    Toast.makeText(
                            SupportActivity.this,
                            "WhatsApp install \u0995\u09b0\u09c1\u09a8",
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        });


        //Verify Number Support Click
        imgSupportVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if (MainActivity.SOCIAL_LINKS != null) {
                        // Same flow as the other buttons, using the number-verification support
                        // link.
                        String link = MainActivity.SOCIAL_LINKS.getSupportVerify();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link));
                        startActivity(intent);
                    } else {
                        Toast.makeText(SupportActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf",
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e){
                    // Same broad catch and fixed message as the other handlers.
                    Toast.makeText(
                            SupportActivity.this,
                            "WhatsApp install \u0995\u09b0\u09c1\u09a8",
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        });
    }
}
