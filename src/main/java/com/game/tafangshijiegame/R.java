package com.game.tafangshijiegame;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int buy_zi=0x7f020000;
        public static final int buynum=0x7f020001;
        public static final int cao=0x7f020002;
        public static final int dasasda=0x7f020003;
        public static final int dj01=0x7f020004;
        public static final int exit=0x7f020005;
        public static final int fuhuo=0x7f020006;
        public static final int game_bg=0x7f020007;
        public static final int game_logo=0x7f020008;
        public static final int ggbg=0x7f020009;
        public static final int help=0x7f02000a;
        public static final int help_1=0x7f02000b;
        public static final int help_2=0x7f02000c;
        public static final int help_menu=0x7f02000d;
        public static final int icon=0x7f02000e;
        public static final int jiaocheng=0x7f02000f;
        public static final int jihuo=0x7f020010;
        public static final int list=0x7f020011;
        public static final int list_num=0x7f020012;
        public static final int loading=0x7f020013;
        public static final int lod_0=0x7f020014;
        public static final int lod_1=0x7f020015;
        public static final int logo=0x7f020016;
        public static final int logo1=0x7f020017;
        public static final int logo2=0x7f020018;
        public static final int logo3=0x7f020019;
        public static final int logo4=0x7f02001a;
        public static final int logo5=0x7f02001b;
        public static final int logo_background=0x7f02001c;
        public static final int m_zd01=0x7f02001d;
        public static final int m_zd02=0x7f02001e;
        public static final int menu_bai=0x7f02001f;
        public static final int menu_bg=0x7f020020;
        public static final int menu_huang=0x7f020021;
        public static final int menu_new_bg=0x7f020022;
        public static final int menu_zi=0x7f020023;
        public static final int money_num=0x7f020024;
        public static final int mount=0x7f020025;
        public static final int mount_logo=0x7f020026;
        public static final int mount_logo_zi=0x7f020027;
        public static final int music01=0x7f020028;
        public static final int music02=0x7f020029;
        public static final int music03=0x7f02002a;
        public static final int music04=0x7f02002b;
        public static final int new_boot=0x7f02002c;
        public static final int npc_che=0x7f02002d;
        public static final int npc_chu=0x7f02002e;
        public static final int npc_dao=0x7f02002f;
        public static final int npc_gong=0x7f020030;
        public static final int npc_niao=0x7f020031;
        public static final int npc_qiang=0x7f020032;
        public static final int npc_zd02=0x7f020033;
        public static final int npczd01=0x7f020034;
        public static final int over=0x7f020035;
        public static final int over_score=0x7f020036;
        public static final int scbj=0x7f020037;
        public static final int scbuy=0x7f020038;
        public static final int scout=0x7f020039;
        public static final int shangcheng1=0x7f02003a;
        public static final int shangcheng2=0x7f02003b;
        public static final int shezhi_menu=0x7f02003c;
        public static final int shezhi_of=0x7f02003d;
        public static final int shop=0x7f02003e;
        public static final int shop_blue=0x7f02003f;
        public static final int shopmenu=0x7f020040;
        public static final int shouzhi=0x7f020041;
        public static final int some_qr=0x7f020042;
        public static final int sotp_menu=0x7f020043;
        public static final int sound_no=0x7f020044;
        public static final int sound_yes=0x7f020045;
        public static final int star=0x7f020046;
        public static final int stop_menu_zi=0x7f020047;
        public static final int str_defeng=0x7f020048;
        public static final int ta01=0x7f020049;
        public static final int ta02=0x7f02004a;
        public static final int ta03=0x7f02004b;
        public static final int ta_hp=0x7f02004c;
        public static final int ta_hp_red=0x7f02004d;
        public static final int tack=0x7f02004e;
        public static final int tx03=0x7f02004f;
        public static final int tx04=0x7f020050;
        public static final int tx_huo=0x7f020051;
        public static final int tx_yun=0x7f020052;
        public static final int tx_zd1=0x7f020053;
        public static final int tx_zd2=0x7f020054;
        public static final int tx_zd3=0x7f020055;
        public static final int tx_zd4=0x7f020056;
        public static final int tx_zd5=0x7f020057;
        public static final int ui_jinbi=0x7f020058;
        public static final int v_and_x=0x7f020059;
        public static final int yun=0x7f02005a;
        public static final int zd_huo=0x7f02005b;
        public static final int zd_jin=0x7f02005c;
        public static final int zd_mu=0x7f02005d;
        public static final int zd_shui=0x7f02005e;
        public static final int zd_tu=0x7f02005f;
        public static final int zhezhao_bai=0x7f020060;
        public static final int zhezhao_hei=0x7f020061;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
