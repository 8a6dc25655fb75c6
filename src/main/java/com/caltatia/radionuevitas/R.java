package com.caltatia.radionuevitas;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black;
        public static int colorAccent;
        public static int colorPrimary;
        public static int colorPrimaryDark;
        public static int ic_launcher_background;
        public static int purple_200;
        public static int purple_500;
        public static int purple_700;
        public static int teal_200;
        public static int teal_700;
        public static int white;

        private color() {
        }

        static {
            R.color.colorAccent = 2131099696;
            R.color.colorPrimary = 2131099697;
            R.color.colorPrimaryDark = 2131099698;
            R.color.black = 2131099681;
            R.color.ic_launcher_background = 2131099754;
            R.color.purple_200 = 2131100420;
            R.color.purple_500 = 2131100421;
            R.color.purple_700 = 2131100422;
            R.color.teal_200 = 2131100435;
            R.color.teal_700 = 2131100436;
            R.color.white = 2131100439;
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin;
        public static int activity_vertical_margin;
        public static int fab_margin;
        public static int nav_header_height;
        public static int nav_header_vertical_spacing;

        private dimen() {
        }

        static {
            R.dimen.nav_header_height = 2131166002;
            R.dimen.nav_header_vertical_spacing = 2131166003;
            R.dimen.activity_horizontal_margin = 2131165265;
            R.dimen.activity_vertical_margin = 2131165266;
            R.dimen.fab_margin = 2131165365;
        }
    }

    public static final class drawable {
        public static int baseline_menu_24;
        public static int ic_launcher_background;
        public static int ic_launcher_foreground;
        public static int ic_menu;
        public static int ic_menu_camera;
        public static int ic_menu_gallery;
        public static int ic_menu_manage;
        public static int ic_menu_send;
        public static int ic_menu_share;
        public static int ic_menu_slideshow;
        public static int ic_pause;
        public static int ic_play;
        public static int side_nav_bar;

        private drawable() {
        }

        static {
            R.drawable.baseline_menu_24 = 2131230842;
            R.drawable.ic_launcher_background = 2131230947;
            R.drawable.ic_launcher_foreground = 2131230948;
            R.drawable.ic_menu = 2131230952;
            R.drawable.ic_menu_camera = 2131230953;
            R.drawable.ic_menu_gallery = 2131230954;
            R.drawable.ic_menu_manage = 2131230955;
            R.drawable.ic_menu_send = 2131230956;
            R.drawable.ic_menu_share = 2131230957;
            R.drawable.ic_menu_slideshow = 2131230958;
            R.drawable.ic_pause = 2131230963;
            R.drawable.ic_play = 2131230964;
            R.drawable.side_nav_bar = 2131231039;
        }
    }

    public static final class mipmap {
        public static int ic_launcher;
        public static int ic_launcher_foreground;
        public static int ic_launcher_round;

        private mipmap() {
        }

        static {
            R.mipmap.ic_launcher = 2131755008;
            R.mipmap.ic_launcher_foreground = 2131755009;
            R.mipmap.ic_launcher_round = 2131755010;
        }
    }

    public static final class string {
        public static int app_name;
        public static int audio;
        public static int desarrollador;
        public static int desarrollador_email;
        public static int documents;
        public static int gallery;
        public static int home;
        public static int logo;
        public static int main_content;
        public static int menu_button;
        public static int menu_gallery;
        public static int menu_home;
        public static int menu_lateral;
        public static int menu_slideshow;
        public static int nav_header_desc;
        public static int nav_header_subtitle;
        public static int nav_header_title;
        public static int navigation_drawer_close;
        public static int navigation_drawer_open;
        public static int pause;
        public static int play;
        public static int radio_nuevitas;
        public static int reproduccion;
        public static int reproducir1;
        public static int reproducir2;
        public static int reproducir3;
        public static int slideshow_image;
        public static int stream_url;
        public static int tiempo;
        public static int video;

        private string() {
        }

        static {
            R.string.app_name = 2131886108;
            R.string.audio = 2131886110;
            R.string.desarrollador = 2131886128;
            R.string.desarrollador_email = 2131886129;
            R.string.documents = 2131886131;
            R.string.gallery = 2131886189;
            R.string.home = 2131886191;
            R.string.logo = 2131886194;
            R.string.main_content = 2131886211;
            R.string.menu_button = 2131886234;
            R.string.menu_gallery = 2131886235;
            R.string.menu_home = 2131886236;
            R.string.menu_lateral = 2131886237;
            R.string.menu_slideshow = 2131886238;
            R.string.nav_header_desc = 2131886303;
            R.string.nav_header_subtitle = 2131886304;
            R.string.nav_header_title = 2131886305;
            R.string.navigation_drawer_close = 2131886306;
            R.string.navigation_drawer_open = 2131886307;
            R.string.pause = 2131886313;
            R.string.play = 2131886314;
            R.string.radio_nuevitas = 2131886315;
            R.string.reproduccion = 2131886316;
            R.string.reproducir1 = 2131886317;
            R.string.reproducir2 = 2131886318;
            R.string.reproducir3 = 2131886319;
            R.string.slideshow_image = 2131886326;
            R.string.stream_url = 2131886330;
            R.string.tiempo = 2131886328;
            R.string.video = 2131886329;
        }
    }

    public static final class style {
        public static int AppTheme;
        public static int Base_Theme_RadioNuevitas;
        public static int NavHeaderStyle;
        public static int Theme_RadioNuevitas;
        public static int Theme_RadioNuevitas_AppBarOverlay;
        public static int Theme_RadioNuevitas_NoActionBar;
        public static int Theme_RadioNuevitas_PopupOverlay;

        private style() {
        }

        static {
            R.style.AppTheme = 2131951627;
            R.style.Base_Theme_RadioNuevitas = 2131951737;
            R.style.NavHeaderStyle = 2131951960;
            R.style.Theme_RadioNuevitas = 2131952284;
            R.style.Theme_RadioNuevitas_AppBarOverlay = 2131952285;
            R.style.Theme_RadioNuevitas_NoActionBar = 2131952286;
            R.style.Theme_RadioNuevitas_PopupOverlay = 2131952287;
        }
    }

    public static final class xml {
        public static int backup_rules;
        public static int data_extraction_rules;

        private xml() {
        }

        static {
            R.xml.backup_rules = 2132082688;
            R.xml.data_extraction_rules = 2132082689;
        }
    }

    public static final class id {
        public static int activity_content;
        public static int audio_layout;
        public static int base_layout;
        public static int button_audio1;
        public static int button_audio2;
        public static int button_audio3;
        public static int button_container;
        public static int gallery_layout;
        public static int imageView;
        public static int image_view;
        public static int logo;
        public static int menu_button;
        public static int nav_audio;
        public static int nav_document;
        public static int nav_gallery;
        public static int nav_header_title;
        public static int nav_home;
        public static int nav_video;
        public static int nav_view;
        public static int player_controls;
        public static int player_view;
        public static int status_text;
        public static int time_text;
        public static int video_layout;
        public static int webView;
        public static int webview1;

        private id() {
        }

        static {
            R.id.activity_content = 2131361863;
            R.id.audio_layout = 2131361878;
            R.id.base_layout = 2131361884;
            R.id.button_audio1 = 2131361896;
            R.id.button_audio2 = 2131361897;
            R.id.button_audio3 = 2131361898;
            R.id.button_container = 2131361899;
            R.id.gallery_layout = 2131362056;
            R.id.imageView = 2131362079;
            R.id.image_view = 2131362080;
            R.id.logo = 2131362103;
            R.id.menu_button = 2131362133;
            R.id.nav_audio = 2131362168;
            R.id.nav_document = 2131362170;
            R.id.nav_gallery = 2131362171;
            R.id.nav_header_title = 2131362172;
            R.id.nav_home = 2131362173;
            R.id.nav_video = 2131362175;
            R.id.nav_view = 2131362176;
            R.id.player_controls = 2131362228;
            R.id.player_view = 2131362229;
            R.id.status_text = 2131362308;
            R.id.time_text = 2131362347;
            R.id.video_layout = 2131362373;
            R.id.webView = 2131362382;
            R.id.webview1 = 2131362383;
        }
    }

    public static final class layout {
        public static int activity_audio;
        public static int activity_base;
        public static int activity_documents;
        public static int activity_gallery;
        public static int activity_main;
        public static int activity_video;
        public static int nav_footer;
        public static int nav_header;

        private layout() {
        }

        static {
            R.layout.activity_audio = 2131558428;
            R.layout.activity_base = 2131558429;
            R.layout.activity_documents = 2131558430;
            R.layout.activity_gallery = 2131558431;
            R.layout.activity_main = 2131558432;
            R.layout.activity_video = 2131558433;
            R.layout.nav_footer = 2131558513;
            R.layout.nav_header = 2131558514;
        }
    }

    public static final class menu {
        public static int drawer_menu;

        private menu() {
        }

        static {
            R.menu.drawer_menu = 2131689472;
        }
    }
}
