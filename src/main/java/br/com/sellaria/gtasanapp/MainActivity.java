/*
 * Home screen, locked to portrait, that restyles its labels with a font from assets and routes
 * taps to other screens or outside apps. The maps button opens MapActivity with the extra "map"
 * set to 0, and the shouts button opens AboutActivity. The remaining image and text pairs open a
 * Facebook page, a share sheet, the store pages for this app and its pro variant, or a store
 * search. Tapped buttons switch to a hover icon before launching, and onResume switches them back
 * when the user returns. Ad SDK calls are tied to onCreate, onStart, onStop, onDestroy and touch
 * events.
 */
package br.com.sellaria.gtasanapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.iinmobi.adsdklib.AdSdk;

public class MainActivity extends Activity {

	@Override
	protected void onResume() {
		// Runs on the first show and again on every return from MapActivity or AboutActivity. It
		// resets both icons that the click handlers switched to their hover versions before
		// leaving.
		super.onResume();
		
		/* Change icon maps */
        ImageView imgBtnMaps = (ImageView) findViewById(R.id.btnMaps);
    	imgBtnMaps.setImageResource(R.drawable.mapssicon);
    	
    	/* Change icon shouts */
        ImageView imgBtnShouts = (ImageView) findViewById(R.id.btnShouts);
    	imgBtnShouts.setImageResource(R.drawable.shoutsicon);  
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSdk.initSdk(this);
        setContentView(R.layout.activity_main);
        // Fixes this screen to portrait, while MapActivity fixes landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        // One Typeface loaded from assets is shared by all seven labels below, so the font file
        // must be present in the assets folder.
        Typeface ttf = Typeface.createFromAsset(getAssets(), "pricedow.ttf");
        TextView myTextMaps = (TextView) findViewById(R.id.txtMaps);
        myTextMaps.setTypeface(ttf);
        TextView myTextShouts = (TextView) findViewById(R.id.txtShouts);
        myTextShouts.setTypeface(ttf);
        TextView myTextLike = (TextView) findViewById(R.id.txtLike);
        myTextLike.setTypeface(ttf);
        TextView myTextRate = (TextView) findViewById(R.id.txtRate);
        myTextRate.setTypeface(ttf);
        TextView myTextAdfree = (TextView) findViewById(R.id.txtAdfree);
        myTextAdfree.setTypeface(ttf);
        TextView myTextAppWall = (TextView) findViewById(R.id.TextOurWallApp01);
        myTextAppWall.setTypeface(ttf);
        TextView myTextShare = (TextView) findViewById(R.id.txtShare);
        myTextShare.setTypeface(ttf);
        
        /* Btn maps pressionado */
        ImageView imgBtnMaps = (ImageView) findViewById(R.id.btnMaps);
        imgBtnMaps.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	/* Show selected btn maps */
	        	ImageView imgBtnMaps = (ImageView) findViewById(R.id.btnMaps);
	        	// The hover icon stays until onResume restores the normal one after MapActivity
	        	// closes.
	        	imgBtnMaps.setImageResource(R.drawable.mapssicon_hover);
	        	
	        	Intent intent = new Intent(getBaseContext(), MapActivity.class);
	        	// MapActivity reads this with getIntExtra and loads its north map only for the
	        	// value 0. Any other value would leave the map view empty until the spinner
	        	// changes it.
	        	intent.putExtra("map", 0);
	        	startActivity(intent);
	        }
	    });
        
        /* Btn shouts pressionado */
        ImageView imgBtnShouts = (ImageView) findViewById(R.id.btnShouts);
        imgBtnShouts.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	/* Show selected btn shouts */
	        	ImageView imgBtnShouts = (ImageView) findViewById(R.id.btnShouts);
	        	imgBtnShouts.setImageResource(R.drawable.shoutsicon_hover);
	        	
	        	Intent intent = new Intent(getBaseContext(), AboutActivity.class);
	 	    	startActivity(intent);
	        }
	    });
        
        ImageView imgClose = (ImageView) findViewById(R.id.imgCloseAd);
        imgClose.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	/* Fechar div ad */
	        	RelativeLayout rlAd = (RelativeLayout) findViewById(R.id.rlAdMain);
	        	// INVISIBLE hides the ad container but keeps its space in the layout, so the other
	        	// views do not shift. The container stays hidden only until the activity is
	        	// recreated and its layout is inflated again.
	        	rlAd.setVisibility(View.INVISIBLE);
	        }
	    });
        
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
        
		ImageView imgShare = (ImageView) findViewById(R.id.imgShare);
		imgShare.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	ShareApp();
	        }
	    });
		TextView txtShare = (TextView) findViewById(R.id.txtShare);
		txtShare.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	ShareApp();
	        }
	    });
		
		TextView txtAdfree = (TextView) findViewById(R.id.txtAdfree);
		txtAdfree.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	AdFreeVersion();
	        }
	    });
		
		ImageView imgRate = (ImageView) findViewById(R.id.imgRate);
		imgRate.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	RateApp();
	        }
	    });
		TextView txtRate = (TextView) findViewById(R.id.txtRate);
		txtRate.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	RateApp();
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
	 * Returns false only for ActivityNotFoundException, which lets the store helpers below try a
	 * web URL next. Other exceptions propagate.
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
	
	/**
	 * Reuses one Intent and replaces only its data for the web fallback, so the ACTION_VIEW action
	 * carries over to the second attempt.
	 */
	private void OurWallApp()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:Example Studio"));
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
    
    /**
     * Uses the same three-step fallback as OurWallApp (store app, then browser, then toast),
     * pointed at this app's own package id.
     */
    private void RateApp()
    {
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	intent.setData(Uri.parse("market://details?id=br.com.sellaria.gtasanapp"));
    	if (!MyStartActivity(intent)) {
    	    // Market (Google play) app seems not installed, let's try to open a webbrowser
    		intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=br.com.sellaria.gtasanapp"));
    	    if (!MyStartActivity(intent)) {
    	        // Well if this also fails, we have run out of options, inform the user.
    	        Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
    	    }
    	}
    }
    
    /**
     * Targets the package id that ends in the pro suffix; otherwise it follows the same fallback
     * steps as RateApp.
     */
    private void AdFreeVersion()
    {
    	Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=br.com.sellaria.gtasanapppro"));
		if (!MyStartActivity(intent)) {
		    // Market (Google play) app seems not installed, let's try to open a webbrowser
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=br.com.sellaria.gtasanapppro"));
		    if (!MyStartActivity(intent)) {
		        // Well if this also fails, we have run out of options, inform the user.
		        Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
		    }
		}
    }
    
    /**
     * Builds a plain-text share with a subject and a body that holds the store link, and the
     * chooser lists each app that accepts ACTION_SEND text.
     */
    private void ShareApp()
    {	
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Take a look at the GTA SAN ANDREAS Map HD app from Example Studio. It's very helpful! http://play.google.com/store/apps/details?id=br.com.sellaria.gtasanapp #examplestudio";
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Try this app: GTA SAN ANDREAS Map HD app");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
    
    /* ON DESTROY */
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
    	// Dismisses the SDK float after the framework teardown has run.
    	AdSdk.dismissFloat(this);
    }

    /**
     * 开始调用
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        // Paired with activityStop in onStop, so the SDK is told each time this screen becomes
        // visible and each time it stops being visible.
        com.iinmobi.adsdk.AdSdk.getInstance().activityStart(this);
    }

    /**
     * 结束调用
     */
    @Override
    protected void onStop()
    {
        super.onStop();
        com.iinmobi.adsdk.AdSdk.getInstance().activityStop(this);
    }

    /**
     * 事件传递
     * 
     * @param event 触屏事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The || short-circuits here. When the SDK consumes the event it returns true, and the
        // activity's own onTouchEvent is not called; otherwise the default handling decides the
        // result.
        return com.iinmobi.adsdk.AdSdk.getInstance().onTouchEvent(event) || super.onTouchEvent(event);
    }
}
