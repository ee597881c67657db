package alnovex.com;

public final class R {
    public static final class anim {
        public static final int activity_enter_lefttop=0x7f040000;
        public static final int activity_exit_shrinkcenter=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f070002;
        public static final int buttoncolor=0x7f070009;
        public static final int darkgreen=0x7f070008;
        public static final int gray=0x7f070001;
        public static final int green=0x7f070006;
        public static final int grn=0x7f070007;
        public static final int light_dark=0x7f070005;
        public static final int light_white=0x7f070004;
        public static final int orange=0x7f07000a;
        public static final int red=0x7f070003;
        public static final int white=0x7f070000;
    }
    public static final class drawable {
        public static final int alarm=0x7f020000;
        public static final int alarm_christian=0x7f020001;
        public static final int alarm_hindu=0x7f020002;
        public static final int alarm_muslim=0x7f020003;
        public static final int alarm_sikh=0x7f020004;
        public static final int arrowback_christian=0x7f020005;
        public static final int arrowback_hindu=0x7f020006;
        public static final int arrowback_muslim=0x7f020007;
        public static final int arrowback_sikh=0x7f020008;
        public static final int back=0x7f020009;
        public static final int blackbg=0x7f02000a;
        public static final int exit=0x7f02000b;
        public static final int homebgeight=0x7f02000c;
        public static final int homebgeleven=0x7f02000d;
        public static final int homebgfifteen=0x7f02000e;
        public static final int homebgfive=0x7f02000f;
        public static final int homebgforteen=0x7f020010;
        public static final int homebgfour=0x7f020011;
        public static final int homebgnine=0x7f020012;
        public static final int homebgone=0x7f020013;
        public static final int homebgseven=0x7f020014;
        public static final int homebgsix=0x7f020015;
        public static final int homebgten=0x7f020016;
        public static final int homebgthirteen=0x7f020017;
        public static final int homebgthree=0x7f020018;
        public static final int homebgtwelve=0x7f020019;
        public static final int homebgtwo=0x7f02001a;
        public static final int ic_action_search=0x7f02001b;
        public static final int ic_launcher=0x7f02001c;
        public static final int logo=0x7f02001d;
        public static final int mylist=0x7f02001e;
        public static final int playing=0x7f02001f;
        public static final int set=0x7f020020;
        public static final int set_christian=0x7f020021;
        public static final int set_hindu=0x7f020022;
        public static final int set_muslim=0x7f020023;
        public static final int set_sikh=0x7f020024;
        public static final int sound=0x7f020025;
        public static final int soundicon_christian=0x7f020026;
        public static final int soundicon_hindu=0x7f020027;
        public static final int soundicon_muslim=0x7f020028;
        public static final int soundicon_sikh=0x7f020029;
        public static final int soundplaying_christian=0x7f02002a;
        public static final int soundplaying_hindu=0x7f02002b;
        public static final int soundplaying_muslim=0x7f02002c;
        public static final int soundplaying_sikh=0x7f02002d;
    }
    public static final class id {
        public static final int BackBtm=0x7f0a0007;
        public static final int Listview1=0x7f0a0004;
        public static final int OmViews1=0x7f0a0015;
        public static final int OmViews2=0x7f0a0016;
        public static final int OmViews3=0x7f0a0010;
        public static final int OmViews4=0x7f0a0011;
        public static final int Prayer_id=0x7f0a0008;
        public static final int SmallImage1=0x7f0a0002;
        public static final int SmallImage2=0x7f0a0003;
        public static final int SmallImage3=0x7f0a0005;
        public static final int SmallImage4=0x7f0a0006;
        public static final int background1=0x7f0a0001;
        public static final int bglayout=0x7f0a0000;
        public static final int daily_alarmtime=0x7f0a0022;
        public static final int dailyalarm=0x7f0a0021;
        public static final int dailyrelative=0x7f0a0020;
        public static final int day2relative=0x7f0a0023;
        public static final int day3relative=0x7f0a0026;
        public static final int every2day_alarmtime=0x7f0a0025;
        public static final int every2dayalarm=0x7f0a0024;
        public static final int every3day_alarmtime=0x7f0a0028;
        public static final int every3dayalarm=0x7f0a0027;
        public static final int exit_button=0x7f0a001b;
        public static final int gridview2=0x7f0a001a;
        public static final int hindhutxt=0x7f0a0013;
        public static final int homelinearmain=0x7f0a0019;
        public static final int hptAlarmbtn=0x7f0a0018;
        public static final int hptBackbtn=0x7f0a0017;
        public static final int hptSoundPlay=0x7f0a0012;
        public static final int image=0x7f0a000a;
        public static final int layout=0x7f0a0009;
        public static final int main_relative=0x7f0a000e;
        public static final int menu_settings=0x7f0a0034;
        public static final int monthly_alarmtime=0x7f0a002e;
        public static final int monthlyalarm=0x7f0a002d;
        public static final int monthlyrelative=0x7f0a002c;
        public static final int no_alarm=0x7f0a0030;
        public static final int noalertsrelative=0x7f0a002f;
        public static final int reminderno_btn=0x7f0a001d;
        public static final int reminderyes_btn=0x7f0a001c;
        public static final int save_btn=0x7f0a0032;
        public static final int settings_relative=0x7f0a001e;
        public static final int settings_scroll=0x7f0a001f;
        public static final int settingsback_btn=0x7f0a0031;
        public static final int splash_main=0x7f0a0033;
        public static final int text=0x7f0a000c;
        public static final int time=0x7f0a000d;
        public static final int title=0x7f0a000b;
        public static final int top_relative=0x7f0a000f;
        public static final int txt2=0x7f0a0014;
        public static final int weekly_alarmtime=0x7f0a002b;
        public static final int weeklyalarm=0x7f0a002a;
        public static final int weeklyrelative=0x7f0a0029;
    }
    public static final class layout {
        public static final int activity_backgroud=0x7f030000;
        public static final int comman_prayers=0x7f030001;
        public static final int commanlayout=0x7f030002;
        public static final int custom_notification=0x7f030003;
        public static final int hinduprayertext=0x7f030004;
        public static final int homepage=0x7f030005;
        public static final int reminder=0x7f030006;
        public static final int settings=0x7f030007;
        public static final int splashscreen=0x7f030008;
    }
    public static final class menu {
        public static final int activity_backgroud=0x7f090000;
    }
    public static final class raw {
        public static final int allah=0x7f050000;
        public static final int background=0x7f050001;
        public static final int background_land=0x7f050002;
        public static final int bell=0x7f050003;
        public static final int bgchristian_t=0x7f050004;
        public static final int bghindu_t=0x7f050005;
        public static final int bgmuslim_t=0x7f050006;
        public static final int bgsikh_t=0x7f050007;
        public static final int christian=0x7f050008;
        public static final int christian_land=0x7f050009;
        public static final int clock1=0x7f05000a;
        public static final int ek_onkar=0x7f05000b;
        public static final int gayatrimantra1=0x7f05000c;
        public static final int hindu=0x7f05000d;
        public static final int hindu_land=0x7f05000e;
        public static final int hum_apradhi_4=0x7f05000f;
        public static final int islam_prayer_1=0x7f050010;
        public static final int islamic_prayer_2=0x7f050011;
        public static final int islamic_prayer_3=0x7f050012;
        public static final int jesus_loves_me_1=0x7f050013;
        public static final int kneel_3=0x7f050014;
        public static final int koi_bole_ram_ram=0x7f050015;
        public static final int mahamrityunjaya=0x7f050016;
        public static final int make_way_2=0x7f050017;
        public static final int media1=0x7f050018;
        public static final int mp3=0x7f050019;
        public static final int muslim=0x7f05001a;
        public static final int muslim_land=0x7f05001b;
        public static final int my_life_5=0x7f05001c;
        public static final int nadeali_5=0x7f05001d;
        public static final int om=0x7f05001e;
        public static final int parvati_stuti=0x7f05001f;
        public static final int real_temple_bell=0x7f050020;
        public static final int satguru_1=0x7f050021;
        public static final int shriganeshashloka=0x7f050022;
        public static final int sikh=0x7f050023;
        public static final int sikh_land=0x7f050024;
        public static final int smallchristian=0x7f050025;
        public static final int smallhindu=0x7f050026;
        public static final int smallmuslim=0x7f050027;
        public static final int smallsikh=0x7f050028;
        public static final int splash_landscape=0x7f050029;
        public static final int splash_portrait=0x7f05002a;
        public static final int surah_fatiha_4=0x7f05002b;
        public static final int vaho_gobind_singh_5=0x7f05002c;
        public static final int vishnu_mantra=0x7f05002d;
        public static final int waheguru=0x7f05002e;
        public static final int who_i_m_4=0x7f05002f;
        public static final int ya_allah=0x7f050030;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int chrainPrayer1=0x7f060015;
        public static final int chrainPrayer2=0x7f060016;
        public static final int chrainPrayer3=0x7f060017;
        public static final int chrainPrayer5=0x7f060019;
        public static final int chrainPrayr4=0x7f060018;
        public static final int daily=0x7f06001b;
        public static final int day2=0x7f06001c;
        public static final int day3=0x7f06001d;
        public static final int gyatrimantra=0x7f060002;
        public static final int hello=0x7f060000;
        public static final int hello_world=0x7f060022;
        public static final int holyquran=0x7f06000e;
        public static final int mahamritunjaya=0x7f060006;
        public static final int menu_settings=0x7f060023;
        public static final int miracleofquran=0x7f06000f;
        public static final int monthly=0x7f06001f;
        public static final int muslimPrayer1=0x7f060009;
        public static final int muslimPrayer2=0x7f06000a;
        public static final int muslimPrayer3=0x7f06000b;
        public static final int muslimPrayer4=0x7f06000c;
        public static final int muslimPrayer5=0x7f06000d;
        public static final int no_alert=0x7f060020;
        public static final int reminder=0x7f060021;
        public static final int remindermsg=0x7f06001a;
        public static final int shantipath=0x7f060007;
        public static final int shivparvati=0x7f060005;
        public static final int shriganesh=0x7f060003;
        public static final int shrivishnu=0x7f060004;
        public static final int sikhPrayer1=0x7f060012;
        public static final int sikhPrayer2=0x7f060011;
        public static final int sikhPrayer3=0x7f060010;
        public static final int sikhPrayer4=0x7f060013;
        public static final int sikhPrayer5=0x7f060014;
        public static final int suryanamaskar=0x7f060008;
        public static final int title_activity_backgroud=0x7f060024;
        public static final int weekly=0x7f06001e;
    }
    public static final class style {
        public static final int NotificationText=0x7f080000;
        public static final int NotificationTitle=0x7f080001;
    }
}
