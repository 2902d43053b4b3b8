package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import com.xuandroidaar.xrnctspark.R;

// The layouts of the photo, video, document and WeChat/QQ cleaners and the recycle bin, while the gallery and cleaner module mappers
// (com.vellafen.gallery / com.vellafen.moduleclean) wait for the modules they depend on.
public class MediaBinderMapper extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);
    private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<String, Integer>(30);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_activity_media_clean, 1);
        TAG_LOOKUP.put("layout/cleanup_activity_media_clean_0", R.layout.cleanup_activity_media_clean);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_dialog_normal, 2);
        TAG_LOOKUP.put("layout/cleanup_dialog_normal_0", R.layout.cleanup_dialog_normal);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_clean, 3);
        TAG_LOOKUP.put("layout/cleanup_fragment_document_clean_0", R.layout.cleanup_fragment_document_clean);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_sort_clean, 4);
        TAG_LOOKUP.put("layout/cleanup_fragment_document_sort_clean_0", R.layout.cleanup_fragment_document_sort_clean);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_img_clean, 5);
        TAG_LOOKUP.put("layout/cleanup_fragment_img_clean_0", R.layout.cleanup_fragment_img_clean);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_media_clean, 6);
        TAG_LOOKUP.put("layout/cleanup_fragment_media_clean_0", R.layout.cleanup_fragment_media_clean);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_video_clean, 7);
        TAG_LOOKUP.put("layout/cleanup_fragment_video_clean_0", R.layout.cleanup_fragment_video_clean);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_child_document, 8);
        TAG_LOOKUP.put("layout/cleanup_item_child_document_0", R.layout.cleanup_item_child_document);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_catogry, 9);
        TAG_LOOKUP.put("layout/cleanup_item_media_catogry_0", R.layout.cleanup_item_media_catogry);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_child, 10);
        TAG_LOOKUP.put("layout/cleanup_item_media_child_0", R.layout.cleanup_item_media_child);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu, 11);
        TAG_LOOKUP.put("layout/cleanup_item_menu_0", R.layout.cleanup_item_menu);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_item, 12);
        TAG_LOOKUP.put("layout/cleanup_sort_item_0", R.layout.cleanup_sort_item);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_pop_window, 13);
        TAG_LOOKUP.put("layout/cleanup_sort_pop_window_0", R.layout.cleanup_sort_pop_window);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_preview, 14);
        TAG_LOOKUP.put("layout/cleanupx_activity_preview_0", R.layout.cleanupx_activity_preview);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_recycled, 15);
        TAG_LOOKUP.put("layout/cleanupx_activity_recycled_0", R.layout.cleanupx_activity_recycled);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_album, 16);
        TAG_LOOKUP.put("layout/cleanupx_dialog_album_0", R.layout.cleanupx_dialog_album);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_album_guide, 17);
        TAG_LOOKUP.put("layout/cleanupx_dialog_album_guide_0", R.layout.cleanupx_dialog_album_guide);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_recycled_confirm, 18);
        TAG_LOOKUP.put("layout/cleanupx_dialog_recycled_confirm_0", R.layout.cleanupx_dialog_recycled_confirm);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_video, 19);
        TAG_LOOKUP.put("layout/cleanupx_dialog_video_0", R.layout.cleanupx_dialog_video);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_fragment_recycled, 20);
        TAG_LOOKUP.put("layout/cleanupx_fragment_recycled_0", R.layout.cleanupx_fragment_recycled);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_gallery_native_render, 21);
        TAG_LOOKUP.put("layout/cleanupx_gallery_native_render_0", R.layout.cleanupx_gallery_native_render);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_bucket, 22);
        TAG_LOOKUP.put("layout/cleanupx_item_bucket_0", R.layout.cleanupx_item_bucket);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery, 23);
        TAG_LOOKUP.put("layout/cleanupx_item_gallery_0", R.layout.cleanupx_item_gallery);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery_preview, 24);
        TAG_LOOKUP.put("layout/cleanupx_item_gallery_preview_0", R.layout.cleanupx_item_gallery_preview);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_recycled, 25);
        TAG_LOOKUP.put("layout/cleanupx_item_recycled_0", R.layout.cleanupx_item_recycled);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_tencent_clean, 26);
        TAG_LOOKUP.put("layout/cleanup_fragment_tencent_clean_0", R.layout.cleanup_fragment_tencent_clean);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tencent_clean_header, 27);
        TAG_LOOKUP.put("layout/cleanup_tencent_clean_header_0", R.layout.cleanup_tencent_clean_header);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_junk_container, 28);
        TAG_LOOKUP.put("layout/cleanup_tx_junk_container_0", R.layout.cleanup_tx_junk_container);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_classify, 29);
        TAG_LOOKUP.put("layout/cleanup_item_junk_classify_0", R.layout.cleanup_item_junk_classify);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_gallery, 30);
        TAG_LOOKUP.put("layout/cleanupx_activity_gallery_0", R.layout.cleanupx_activity_gallery);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                return new com.vellafen.moduleclean.databinding.ActivityCyleLorBinding(component, view);
            case 2:
                return new com.vellafen.moduleclean.databinding.DialogNormalBinding(component, view);
            case 3:
                return new com.vellafen.moduleclean.databinding.DocumentCleanFragmentBinding(component, view);
            case 4:
                return new com.vellafen.moduleclean.databinding.DocumentSortCleanFragmentBinding(component, view);
            case 5:
                return new com.vellafen.moduleclean.databinding.ImgCleanFragmentBinding(component, view);
            case 6:
                return new com.vellafen.moduleclean.databinding.CyleLorFragmentBinding(component, view);
            case 7:
                return new com.vellafen.moduleclean.databinding.VideoCleanFragmentBinding(component, view);
            case 8:
                return new com.vellafen.moduleclean.databinding.ChildDocumentItemBinding(component, view);
            case 9:
                return new com.vellafen.moduleclean.databinding.MediaCategoryItemBinding(component, view);
            case 10:
                return new com.vellafen.moduleclean.databinding.MediaChildItemBinding(component, view);
            case 11:
                return new com.vellafen.moduleclean.databinding.MenuItemBinding(component, view);
            case 12:
                return new com.vellafen.moduleclean.databinding.SortItemBinding(component, view);
            case 13:
                return new com.vellafen.moduleclean.databinding.SortPopWindowBinding(component, view);
            case 14:
                return new app.gallery.ui.databinding.ActivityPreviewBinding(component, view);
            case 15:
                return new app.gallery.ui.databinding.ActivityRecycledBinding(component, view);
            case 16:
                return new app.gallery.ui.databinding.DialogAlbumBinding(component, view);
            case 17:
                return new app.gallery.ui.databinding.DialogAlbumGuideBinding(component, view);
            case 18:
                return new app.gallery.ui.databinding.DialogRecycledConfirmBinding(component, view);
            case 19:
                return new app.gallery.ui.databinding.DialogVideoBinding(component, view);
            case 20:
                return new app.gallery.ui.databinding.FragmentRecycledBinding(component, view);
            case 21:
                return new app.gallery.ui.databinding.GalleryNativeRenderBinding(component, view);
            case 22:
                return new app.gallery.ui.databinding.ItemBucketBinding(component, view);
            case 23:
                return new app.gallery.ui.databinding.ItemGalleryBinding(component, view);
            case 24:
                return new app.gallery.ui.databinding.ItemGalleryPreviewBinding(component, view);
            case 25:
                return new app.gallery.ui.databinding.ItemRecycledBinding(component, view);
            case 26:
                return new com.vellafen.moduleclean.databinding.TencentCleanFragmentBinding(component, view);
            case 27:
                return new com.vellafen.moduleclean.databinding.TencentCleanHeaderBinding(component, view);
            case 28:
                return new com.vellafen.moduleclean.databinding.TxJunkContainerBinding(component, view);
            case 29:
                return new com.vellafen.moduleclean.databinding.JunkClassifyItemBinding(component, view);
            case 30:
                return new app.gallery.ui.databinding.ActivityGalleryBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : TAG_LOOKUP.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
