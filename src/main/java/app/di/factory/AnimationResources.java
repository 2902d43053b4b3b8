/*
 * Holds integer identifiers for animation resources, so that other code can refer to fade, slide,
 * popup, tooltip, checkbox, radio, bottom-sheet, snackbar and fragment transition animations by
 * name. Nearly every field is a compile-time literal. The two fragment replacement entries instead
 * copy their values from another resource class when this class is initialised.
 */
package app.di.factory;

public final class AnimationResources {
    /**
     * The values rise by one per entry in declaration order, from 2130771968 here to 2130772000
     * for design_snackbar_out. Where numbers are skipped, as from 2130772000 to 2130772003, no
     * field is declared here.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int api_anim_activity_close_enter = 2130771980;
    public static final int api_anim_activity_close_exit = 2130771981;
    public static final int api_anim_activity_open_enter = 2130771982;
    public static final int api_anim_activity_open_exit = 2130771983;
    public static final int api_anim_progress = 2130771984;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;
    public static final int design_bottom_sheet_slide_in = 2130771997;
    public static final int design_bottom_sheet_slide_out = 2130771998;
    public static final int design_snackbar_in = 2130771999;
    public static final int design_snackbar_out = 2130772000;
    public static final int fragment_fast_out_extra_slow_in = 2130772003;
    /**
     * These two have no initialiser, so they are blank finals set in the static block. Unlike the
     * literal fields, they are not constant expressions. They cannot serve as switch case labels,
     * and callers read them at run time instead of having the value copied in.
     */
    public static final int fragment_replace_in_anim;
    public static final int fragment_replace_out_anim;
    public static final int mtrl_bottom_sheet_slide_in = 2130772018;
    public static final int mtrl_bottom_sheet_slide_out = 2130772019;
    public static final int mtrl_card_lowers_interpolator = 2130772020;
    public static final int sn_frag_bottom_in = 2130772029;
    public static final int sn_frag_bottom_out = 2130772030;

    static {
        // Runs once, at class initialisation, which the first access to any field of this class
        // triggers.
        fragment_replace_in_anim = com.xuandroidaar.xrnctspark.R.anim.fragment_replace_in_anim;
        fragment_replace_out_anim = com.xuandroidaar.xrnctspark.R.anim.fragment_replace_out_anim;
    }
}
