package com.belrofen.applets.japanese.name;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int japanese_launchicon=0x7f020001;
        public static final int myjapanese_bg=0x7f020002;
    }
    public static final class id {
        public static final int Myjapanese=0x7f080001;
        public static final int action_settings=0x7f08000d;
        public static final int downloadbutton=0x7f08000b;
        public static final int edittxt=0x7f080004;
        public static final int linearlayout=0x7f080002;
        public static final int mainLayout=0x7f080000;
        public static final int radiogrouplayout=0x7f080005;
        public static final int scroll=0x7f080008;
        public static final int sharebutton=0x7f08000c;
        public static final int sharelayout=0x7f08000a;
        public static final int translate=0x7f080006;
        public static final int yourjapText=0x7f080009;
        public static final int yourjapname=0x7f080007;
        public static final int yourname=0x7f080003;
    }
    public static final class layout {
        public static final int front_page=0x7f030000;
        public static final int last_page=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int Imagetxt=0x7f05000e;
        public static final int Shareimage=0x7f050012;
        public static final int Sharetxt=0x7f050010;
        public static final int Sharevia=0x7f050011;
        public static final int Wearesorrybutwecanttranslateyournameinjapanese=0x7f050015;
        public static final int Whatdoyouwanttodo=0x7f050017;
        public static final int Whatdoyouwanttoshare=0x7f05000d;
        public static final int action_newName=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int download=0x7f050008;
        public static final int errorsaving=0x7f050013;
        public static final int hello_world=0x7f050002;
        public static final int myJapName=0x7f050003;
        public static final int notAChineseName=0x7f05000b;
        public static final int notAJapaneseName=0x7f050016;
        public static final int pleaseTypeAName=0x7f05000a;
        public static final int pleaseentername=0x7f050014;
        public static final int savedToSD=0x7f05000c;
        public static final int share=0x7f050009;
        public static final int text=0x7f05000f;
        public static final int translate=0x7f050007;
        public static final int yourJapnese=0x7f050004;
        public static final int yourName=0x7f050005;
        public static final int yourjapText=0x7f050006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
