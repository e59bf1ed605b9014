package br.com.sellaria.gtasanapp;

public final class R
{
    public static final class attr
    {
    }

    public static final class string
    {
        public static final int about = 0x7f040007;
        public static final int abouttext = 0x7f040008;
        public static final int app_name = 0x7f040000;
        public static final int hello_world = 0x7f040001;
        public static final int menu_settings = 0x7f040002;
        public static final int title_activity_about = 0x7f040006;
        public static final int title_activity_main = 0x7f040003;
        public static final int title_activity_map = 0x7f040004;
        public static final int title_activity_shout = 0x7f040005;
    }

    public static final class array
    {
        public static final int maps = 0x7f050000;
    }

    public static final class style
    {
        public static final int AppTheme = 0x7f060000;
    }

    public static final class layout
    {
        public static final int activity_main = 0x7f030001;
        public static final int activity_map = 0x7f030002;
        public static final int aboutlayout = 0x7f030000;
    }

    public static final class menu
    {
        public static final int activity_main = 0x7f070000;
        public static final int activity_map = 0x7f070001;
        public static final int activity_shout = 0x7f070002;
    }

    public static final class drawable
    {
        public static final int aboutbg = 0x7f020000;
        public static final int ic_launcher = 0x7f02000b;
        public static final int mapssicon = 0x7f020012;
        public static final int shoutsicon = 0x7f02001b;
        public static final int ic_action_search = 0x7f02000a;
        public static final int facebook = 0x7f020007;
        public static final int rate = 0x7f020016;
        public static final int share = 0x7f02001a;
        public static final int mapssicon_hover = 0x7f020013;
        public static final int shoutsicon_hover = 0x7f02001c;
        public static final int logo = 0x7f02000f;
        public static final int close = 0x7f020006;
        public static final int mail = 0x7f020011;
        public static final int basic = 0x7f020002;
        public static final int itensweponsarmor = 0x7f02000d;
        public static final int lasventuras = 0x7f02000e;
        public static final int lossantos = 0x7f020010;
        public static final int sanfierro = 0x7f020018;
        public static final int policestars = 0x7f020015;
        public static final int regioes = 0x7f020017;
        public static final int secrets = 0x7f020019;
        public static final int vehicles = 0x7f02001d;
        public static final int grtalight = 0x7f020008;
        public static final int bluehell = 0x7f020004;
        public static final int bluehellroutetoarea69 = 0x7f020005;
        public static final int bigfootsightings = 0x7f020003;
        public static final int importsexports = 0x7f02000c;
        public static final int player = 0x7f020014;
        public static final int alternativemap = 0x7f020001;
        public static final int gta = 0x7f020009;
    }

    public static final class id
    {
        public static final int aboutlayout = 0x7f080000;
        public static final int btnMaps = 0x7f080019;
        public static final int txtMaps = 0x7f08001a;
        public static final int btnShouts = 0x7f08001b;
        public static final int txtShouts = 0x7f08001c;
        public static final int adView = 0x7f08000f;
        public static final int imgCloseAd = 0x7f080010;
        public static final int TextOurWallApp01 = 0x7f08000c;
        public static final int menu_settings = 0x7f080023;
        public static final int llLogo = 0x7f080003;
        public static final int txtAbout = 0x7f080002;
        public static final int imageView1 = 0x7f080001;
        public static final int llOptions = 0x7f080004;
        public static final int llLike = 0x7f080005;
        public static final int txtLike = 0x7f080007;
        public static final int llMail = 0x7f080008;
        public static final int txtAboutText = 0x7f08000b;
        public static final int imgShareMail = 0x7f080009;
        public static final int txtMail = 0x7f08000a;
        public static final int imgLike = 0x7f080006;
        public static final int rlAdMain = 0x7f08000e;
        public static final int rlMain = 0x7f08000d;
        public static final int llRate = 0x7f080011;
        public static final int txtRate = 0x7f080013;
        public static final int txtAdfree = 0x7f08001d;
        public static final int llShare = 0x7f080014;
        public static final int imgRate = 0x7f080012;
        public static final int txtShare = 0x7f080016;
        public static final int imgShare = 0x7f080015;
        public static final int linearLayout1 = 0x7f080018;
        public static final int LinearLayout01 = 0x7f080017;
        public static final int wvMap = 0x7f08001e;
        public static final int rlAdMap = 0x7f08001f;
        public static final int spMaps = 0x7f080020;
        public static final int imgCloseAdMap = 0x7f080022;
        public static final int adViewMap = 0x7f080021;
    }
}
