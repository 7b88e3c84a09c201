package com.melnevik.crazysurvival_free;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int of_transparent=0x7f050000;
    }
    public static final class drawable {
        public static final int anim_run_left_0001=0x7f020000;
        public static final int anim_run_left_0002=0x7f020001;
        public static final int anim_run_left_0003=0x7f020002;
        public static final int anim_run_right_0001=0x7f020003;
        public static final int anim_run_right_0002=0x7f020004;
        public static final int anim_run_right_0003=0x7f020005;
        public static final int anim_stop1_0001=0x7f020006;
        public static final int anim_stop1_0002=0x7f020007;
        public static final int anim_stop1_0003=0x7f020008;
        public static final int anim_stop1_0004=0x7f020009;
        public static final int anim_stop1_0005=0x7f02000a;
        public static final int anim_stop2_0001=0x7f02000b;
        public static final int anim_stop2_0002=0x7f02000c;
        public static final int animation_dead_end_0000=0x7f02000d;
        public static final int animation_dead_end_0001=0x7f02000e;
        public static final int animation_dead_end_0002=0x7f02000f;
        public static final int animation_dead_end_0003=0x7f020010;
        public static final int animation_dead_end_0004=0x7f020011;
        public static final int animation_dead_end_0005=0x7f020012;
        public static final int animation_dead_end_0006=0x7f020013;
        public static final int animation_dead_end_0007=0x7f020014;
        public static final int frame_layout_shape=0x7f020015;
        public static final int game_arrow_l_0=0x7f020016;
        public static final int game_arrow_l_1=0x7f020017;
        public static final int game_arrow_r_0=0x7f020018;
        public static final int game_arrow_r_1=0x7f020019;
        public static final int game_ball=0x7f02001a;
        public static final int game_bg=0x7f02001b;
        public static final int game_num_0=0x7f02001c;
        public static final int game_num_1=0x7f02001d;
        public static final int game_num_2=0x7f02001e;
        public static final int game_num_3=0x7f02001f;
        public static final int game_num_4=0x7f020020;
        public static final int game_num_5=0x7f020021;
        public static final int game_num_6=0x7f020022;
        public static final int game_num_7=0x7f020023;
        public static final int game_num_8=0x7f020024;
        public static final int game_num_9=0x7f020025;
        public static final int game_pause_0=0x7f020026;
        public static final int game_pause_1=0x7f020027;
        public static final int ic_laun=0x7f020028;
        public static final int main_about_0=0x7f020029;
        public static final int main_about_1=0x7f02002a;
        public static final int main_bg=0x7f02002b;
        public static final int main_help_0=0x7f02002c;
        public static final int main_help_1=0x7f02002d;
        public static final int main_moreapp_0=0x7f02002e;
        public static final int main_moreapp_1=0x7f02002f;
        public static final int main_options_0=0x7f020030;
        public static final int main_options_1=0x7f020031;
        public static final int main_play_0=0x7f020032;
        public static final int main_play_1=0x7f020033;
        public static final int main_quit_0=0x7f020034;
        public static final int main_quit_1=0x7f020035;
        public static final int main_score_0=0x7f020036;
        public static final int main_score_1=0x7f020037;
        public static final int main_share_0=0x7f020038;
        public static final int main_share_1=0x7f020039;
        public static final int main_sound_off_0=0x7f02003a;
        public static final int main_sound_off_1=0x7f02003b;
        public static final int main_sound_on_0=0x7f02003c;
        public static final int main_sound_on_1=0x7f02003d;
        public static final int of_achievement_icon_frame=0x7f02003e;
        public static final int of_achievement_icon_locked=0x7f02003f;
        public static final int of_achievement_icon_unlocked=0x7f020040;
        public static final int of_achievement_notification_bkg=0x7f020041;
        public static final int of_achievement_notification_locked=0x7f020042;
        public static final int of_feint_points_white=0x7f020043;
        public static final int of_icon_dashboard_exit=0x7f020044;
        public static final int of_icon_dashboard_home=0x7f020045;
        public static final int of_icon_dashboard_settings=0x7f020046;
        public static final int of_icon_highscore_notification=0x7f020047;
        public static final int of_ll_logo=0x7f020048;
        public static final int of_native_loader=0x7f020049;
        public static final int of_native_loader_frame=0x7f02004a;
        public static final int of_native_loader_leaf=0x7f02004b;
        public static final int of_native_loader_progress=0x7f02004c;
        public static final int of_native_loader_progress_01=0x7f02004d;
        public static final int of_native_loader_progress_02=0x7f02004e;
        public static final int of_native_loader_progress_03=0x7f02004f;
        public static final int of_native_loader_progress_04=0x7f020050;
        public static final int of_native_loader_progress_05=0x7f020051;
        public static final int of_native_loader_progress_06=0x7f020052;
        public static final int of_native_loader_progress_07=0x7f020053;
        public static final int of_native_loader_progress_08=0x7f020054;
        public static final int of_native_loader_progress_09=0x7f020055;
        public static final int of_native_loader_progress_10=0x7f020056;
        public static final int of_native_loader_progress_11=0x7f020057;
        public static final int of_native_loader_progress_12=0x7f020058;
        public static final int of_notification_bkg=0x7f020059;
        public static final int qanim_stop=0x7f02005a;
        public static final int replay_0=0x7f02005b;
        public static final int replay_1=0x7f02005c;
        public static final int score_bg=0x7f02005d;
        public static final int share_bg=0x7f02005e;
        public static final int share_close_0=0x7f02005f;
        public static final int share_close_1=0x7f020060;
        public static final int share_facebook_0=0x7f020061;
        public static final int share_facebook_1=0x7f020062;
        public static final int share_mail_0=0x7f020063;
        public static final int share_mail_1=0x7f020064;
        public static final int share_twitter_0=0x7f020065;
        public static final int share_twitter_1=0x7f020066;
        public static final int t_about_bg=0x7f020067;
        public static final int t_email_android_0=0x7f020068;
        public static final int t_email_android_1=0x7f020069;
        public static final int t_gps_0=0x7f02006a;
        public static final int t_gps_1=0x7f02006b;
        public static final int tsv_bg=0x7f02006c;
        public static final int w_help_back_0=0x7f02006d;
        public static final int w_help_back_1=0x7f02006e;
        public static final int w_help_bg=0x7f02006f;
    }
    public static final class id {
        public static final int button1=0x7f090000;
        public static final int exit_feint=0x7f090013;
        public static final int frameLayout=0x7f09000a;
        public static final int home=0x7f090011;
        public static final int nested_window_root=0x7f090009;
        public static final int of_achievement_icon=0x7f090002;
        public static final int of_achievement_icon_frame=0x7f090003;
        public static final int of_achievement_notification=0x7f090001;
        public static final int of_achievement_progress_icon=0x7f090007;
        public static final int of_achievement_score=0x7f090005;
        public static final int of_achievement_score_icon=0x7f090006;
        public static final int of_achievement_text=0x7f090004;
        public static final int of_icon=0x7f09000d;
        public static final int of_ll_logo_image=0x7f09000c;
        public static final int of_text=0x7f09000e;
        public static final int of_text1=0x7f09000f;
        public static final int of_text2=0x7f090010;
        public static final int progress=0x7f090008;
        public static final int settings=0x7f090012;
        public static final int web_view=0x7f09000b;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int main_menu_item=0x7f030001;
        public static final int of_achievement_notification=0x7f030002;
        public static final int of_native_loader=0x7f030003;
        public static final int of_nested_window=0x7f030004;
        public static final int of_simple_notification=0x7f030005;
        public static final int of_two_line_notification=0x7f030006;
    }
    public static final class menu {
        public static final int of_dashboard=0x7f080000;
    }
    public static final class raw {
        public static final int africa=0x7f040000;
        public static final int button=0x7f040001;
        public static final int dead=0x7f040002;
        public static final int fon=0x7f040003;
        public static final int help=0x7f040004;
        public static final int pee=0x7f040005;
        public static final int yauch=0x7f040006;
    }
    public static final class string {
        public static final int app_name=0x7f06002d;
        public static final int hello=0x7f06002c;
        public static final int of_achievement_load_null=0x7f060008;
        public static final int of_achievement_unlock_null=0x7f060007;
        public static final int of_achievement_unlocked=0x7f060018;
        public static final int of_banned_dialog=0x7f060025;
        public static final int of_bitmap_decode_error=0x7f06001a;
        public static final int of_cancel=0x7f060014;
        public static final int of_cant_compress_blob=0x7f060016;
        public static final int of_crash_report_query=0x7f060022;
        public static final int of_device=0x7f06000f;
        public static final int of_error_parsing_error_message=0x7f06001c;
        public static final int of_exit_feint=0x7f060027;
        public static final int of_file_not_found=0x7f06001b;
        public static final int of_home=0x7f060024;
        public static final int of_id_cannot_be_null=0x7f060002;
        public static final int of_io_exception_on_download=0x7f060015;
        public static final int of_ioexception_reading_body=0x7f06001e;
        public static final int of_key_cannot_be_null=0x7f060000;
        public static final int of_loading_feint=0x7f060010;
        public static final int of_low_memory_profile_pic=0x7f06000a;
        public static final int of_malformed_request_error=0x7f06002b;
        public static final int of_name_cannot_be_null=0x7f060003;
        public static final int of_no=0x7f060011;
        public static final int of_no_blob=0x7f060017;
        public static final int of_no_video=0x7f060023;
        public static final int of_nodisk=0x7f06000c;
        public static final int of_now_logged_in_as_format=0x7f060020;
        public static final int of_null_icon_url=0x7f060006;
        public static final int of_offline_notification=0x7f060028;
        public static final int of_offline_notification_line2=0x7f060029;
        public static final int of_ok=0x7f060013;
        public static final int of_operation_not_permitted_due_to_parental_controls=0x7f06000d;
        public static final int of_profile_pic_changed=0x7f060021;
        public static final int of_profile_picture_download_failed=0x7f06000b;
        public static final int of_profile_url_null=0x7f060009;
        public static final int of_score_submitted_notification=0x7f06002a;
        public static final int of_sdcard=0x7f06000e;
        public static final int of_secret_cannot_be_null=0x7f060001;
        public static final int of_server_error_code_format=0x7f06001d;
        public static final int of_settings=0x7f060026;
        public static final int of_switched_accounts=0x7f06001f;
        public static final int of_timeout=0x7f060019;
        public static final int of_unexpected_response_format=0x7f060004;
        public static final int of_unknown_server_error=0x7f060005;
        public static final int of_yes=0x7f060012;
    }
    public static final class style {

         public static final int OFLoading=0x7f070000;

         public static final int OFNestedWindow=0x7f070001;
    }
}
