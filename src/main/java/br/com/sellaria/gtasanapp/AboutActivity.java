/*
 * Screen with three outbound actions: the like image or text opens a Facebook page, the mail image
 * or text composes a feedback mail, and the app-wall text opens a store search for the publisher's
 * apps. Each image and text pair calls the same handler, so both react the same way. The ad SDK is
 * initialized in onCreate before the layout is set, and its float is dismissed in onDestroy.
 */
package br.com.sellaria.gtasanapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.iinmobi.adsdklib.AdSdk;

public class AboutActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSdk.initSdk(this);
        setContentView(R.layout.aboutlayout);
        ImageView imgLike = (ImageView) findViewById(R.id.imgLike);
		imgLike.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	LikePage();
	        }
	    });
		TextView txtLike = (TextView) findViewById(R.id.txtLike);
		txtLike.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	LikePage();
	        }
	    });
		ImageView imgShareMail = (ImageView) findViewById(R.id.imgShareMail);
		imgShareMail.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	SendMail();
	        }
	    });
		TextView txtMail = (TextView) findViewById(R.id.txtMail);
		txtMail.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	SendMail();
	        }
	    });
		TextView txtAppWall = (TextView) findViewById(R.id.TextOurWallApp01);
		txtAppWall.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	OurWallApp();
	        }
	    });
    }
	
	/**
	 * Wraps startActivity so that callers can fall back to another option. It returns false only
	 * when no activity handles the intent, and any other exception still reaches the caller.
	 */
	private boolean MyStartActivity(Intent aIntent) {
	    try
	    {
	        startActivity(aIntent);
	        return true;
	    }
	    catch (ActivityNotFoundException e)
	    {
	        return false;
	    }
	}
	
	private void OurWallApp()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:Example Studio"));
		// The fallback runs in order. It tries the store app URI first, then the same Intent with
		// only its data swapped for a web URL, then shows a toast if neither resolves.
		if (!MyStartActivity(intent)) {
		    // Market (Google play) app seems not installed, let's try to open a webbrowser
			intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio#?t=W251bGwsbnVsbCxudWxsLDEsImJyLmNvbS5raW5na29hbGEuZGVhZGlzbGFuZGFwcCJd"));
		    if (!MyStartActivity(intent)) {
		        // Well if this also fails, we have run out of options, inform the user.
		        Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
		    }
		}
	}
	
    private void LikePage()
    {
    	try {
    	    // Check if the Facebook app is installed.
    	    getApplicationContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
    	    // The page Id or the page name (vanity url).
    	    String pageId = "100000000000000";
    	    Intent feedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + pageId));
    	    startActivity(feedIntent);

    	} catch (Exception e) {
    	    // If the app is not installed or an error occurs,
    	    // open a browser with a non-graph FB URI.
    	    String pageUrl = "http://www.facebook.com/examplestudio";
    	    Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl));
    	    startActivity(openUrlIntent);
    	}
    }
    
	private void SendMail()
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		// The message/rfc822 type narrows the matches mostly to mail clients, and the chooser lets
		// the user pick one each time. The catch turns the case with no handler into a toast.
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"examplestudio@mail.example"});
		i.putExtra(Intent.EXTRA_SUBJECT, "Feedback - GTA SAN ANDREAS Map Free");
		i.putExtra(Intent.EXTRA_TEXT   , "");
		try {
		    startActivity(Intent.createChooser(i, "Send mail..."));
		} catch (android.content.ActivityNotFoundException ex) {
		    Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}
    
	/* ON DESTROY */
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
    	// Called after super.onDestroy here, while MapActivity calls it before.
    	AdSdk.dismissFloat(this);
    }

}
