/*
 * Maps layout resource ids to generated view-binding objects for this module's data-bound layouts,
 * and answers the reverse lookups the data binding runtime asks a mapper for. getDataBinder turns
 * an R.layout id into an internal id from 1 to 313 through layoutIds, then picks one of seven
 * helpers by blocks of 50. Each helper checks the root view's tag against the one string expected
 * for that id before it builds the binding. getLayoutId goes the other way, from a tag string to
 * an R.layout id, and convertBrIdToString names BR ids. All three tables are filled once in static
 * initializers and are only read after that.
 */
package com.welvenor.sharemall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.welvenor.sharemall.databinding.ShareTitleBarTabBinding;
import com.welvenor.sharemall.databinding.LogisticDetailBinding;
import com.welvenor.sharemall.databinding.PayErrorBinding;
import com.welvenor.sharemall.databinding.GroupTabBinding;
import com.welvenor.sharemall.databinding.EditLabelBinding;
import com.welvenor.sharemall.databinding.InviteCodeBinding2;
import com.welvenor.sharemall.databinding.SavePicBinding;
import com.welvenor.sharemall.databinding.MaterialListBinding;
import com.welvenor.sharemall.databinding.ArticleItemBinding;
import com.welvenor.sharemall.databinding.OrderGoodsItemBinding;
import com.welvenor.sharemall.databinding.FlexboxBinding;
import com.welvenor.sharemall.databinding.BannerBinding;
import com.welvenor.sharemall.databinding.GroupBuyBinding2;
import com.welvenor.sharemall.databinding.GoodsItemBinding2;
import com.welvenor.sharemall.databinding.LogisticsItemBinding2;
import com.welvenor.sharemall.databinding.ImageClickBinding;
import com.welvenor.sharemall.databinding.GoodsDetailItemBinding;
import com.welvenor.sharemall.databinding.SelectItemBinding;
import com.welvenor.sharemall.databinding.VipRecordItemBinding2;
import com.welvenor.sharemall.databinding.FansTotalBinding;
import com.welvenor.sharemall.databinding.ArticleClassItemBinding;
import com.welvenor.sharemall.databinding.ImageCodeBinding2;
import com.welvenor.sharemall.databinding.TitleBarBinding2;
import com.welvenor.sharemall.databinding.SimpleLayoutBinding;
import com.welvenor.sharemall.databinding.InvitationCodeBinding;
import com.welvenor.sharemall.databinding.VipTabBinding;
import com.welvenor.sharemall.databinding.TitleRecyclerBinding;
import com.welvenor.sharemall.databinding.TabViewPagerBinding;
import com.welvenor.sharemall.databinding.SearchBinding;
import com.welvenor.sharemall.databinding.WithdrawBinding2;
import com.welvenor.sharemall.databinding.ParamDialogBinding2;
import com.welvenor.sharemall.databinding.MaterialSelectBinding;
import com.welvenor.sharemall.databinding.BargainMemberItemBinding2;
import com.welvenor.sharemall.databinding.BannerBinding3;
import com.welvenor.sharemall.databinding.RecyclerViewBinding;
import com.welvenor.sharemall.databinding.BargainItemBinding;
import com.welvenor.sharemall.databinding.GoodsDetailsBinding;
import com.welvenor.sharemall.databinding.GrouponItemBinding;
import com.welvenor.sharemall.databinding.MailItemBinding2;
import com.welvenor.sharemall.databinding.VipMemberItemBinding2;
import com.welvenor.sharemall.databinding.GoodsDetailItemBinding2;
import com.welvenor.sharemall.databinding.MaterialItemBindingImpl;
import com.welvenor.sharemall.databinding.VipBalanceBindingImpl;
import com.welvenor.sharemall.databinding.BannerBindingImpl;
import com.welvenor.sharemall.databinding.PositionItemBindingImpl;
import com.welvenor.sharemall.databinding.ImageCodeBindingImpl;
import com.welvenor.sharemall.databinding.VipInterestsBindingImpl;
import com.welvenor.sharemall.databinding.OrderConfirmBinding2;
import com.welvenor.sharemall.databinding.SearchBinding3;
import com.welvenor.sharemall.databinding.NoticeDetailBinding;
import com.welvenor.sharemall.databinding.ReleaseBinding;
import com.welvenor.sharemall.databinding.GoodsCateBinding;
import com.welvenor.sharemall.databinding.WechatQrBinding;
import com.welvenor.sharemall.databinding.GoodsItemBinding4;
import com.welvenor.sharemall.databinding.TopTabsBinding;
import com.welvenor.sharemall.databinding.BargainItemBinding2;
import com.welvenor.sharemall.databinding.FloorListBinding2;
import com.welvenor.sharemall.databinding.BannerBinding4;
import com.welvenor.sharemall.databinding.BargainItemBinding3;
import com.welvenor.sharemall.databinding.PromotionalMaterialBinding;
import com.welvenor.sharemall.databinding.GrouponMemberBinding2;
import com.welvenor.sharemall.databinding.MailItemBinding4;
import com.welvenor.sharemall.databinding.TotalBinding;
import com.welvenor.sharemall.databinding.OrderSkuItemBinding;
import com.welvenor.sharemall.databinding.ItemImageTextBinding;
import com.welvenor.sharemall.databinding.ItemHeadContentBinding;
import com.welvenor.sharemall.databinding.GoodsDetailInfoBinding;
import com.welvenor.sharemall.databinding.StoreRemarkBinding;
import com.welvenor.sharemall.databinding.TaskDetailBinding;
import com.welvenor.sharemall.databinding.TipsBinding2;
import com.welvenor.sharemall.databinding.LinearWebBinding;
import com.welvenor.sharemall.databinding.ForgetPasswordBinding;
import com.welvenor.sharemall.databinding.AddressListBinding2;
import com.welvenor.sharemall.databinding.RefundDeliveryBinding;
import com.welvenor.sharemall.databinding.UserInfoBinding2;
import com.welvenor.sharemall.databinding.CartManageBinding;
import com.welvenor.sharemall.databinding.PayResultBinding;
import com.welvenor.sharemall.databinding.EditNameBinding2;
import com.welvenor.sharemall.databinding.RefreshListBinding;
import com.welvenor.sharemall.databinding.CategoryItemBinding;
import com.welvenor.sharemall.databinding.FloorBinding;
import com.welvenor.sharemall.databinding.FloorTabsBinding;
import com.welvenor.sharemall.databinding.BannerBinding6;
import com.welvenor.sharemall.databinding.StoreItemBinding2;
import com.welvenor.sharemall.databinding.GrouponItemBinding2;
import com.welvenor.sharemall.databinding.MailItemBinding5;
import com.welvenor.sharemall.databinding.MailConfigItemBinding2;
import com.welvenor.sharemall.databinding.PacketItemBinding;
import com.welvenor.sharemall.databinding.CartLikeBinding;
import com.welvenor.sharemall.databinding.VipMemberItemBinding4;
import com.welvenor.sharemall.databinding.ResizableImageBinding;
import com.welvenor.sharemall.databinding.GoodsItemBinding5;
import com.welvenor.sharemall.databinding.ItemAddressBinding;
import com.welvenor.sharemall.databinding.LayoutTipsBinding;
import com.welvenor.sharemall.databinding.AddressEditBindingImpl;
import com.welvenor.sharemall.databinding.FragmentContainerBindingImpl;
import com.welvenor.sharemall.databinding.GoodsCommentBindingImpl;
import com.welvenor.sharemall.databinding.OrderStatusBindingImpl;
import com.welvenor.sharemall.databinding.StatusTitleBarBinding;
import com.welvenor.sharemall.databinding.VipTaskBinding;
import com.welvenor.sharemall.databinding.XRecyclerBinding;
import com.welvenor.sharemall.databinding.DialogListBinding2;
import com.welvenor.sharemall.databinding.UserCenterBinding;
import com.welvenor.sharemall.databinding.CategoryItemBinding3;
import com.welvenor.sharemall.databinding.CouponBinding;
import com.welvenor.sharemall.databinding.SeckillGoodsItemBinding2;
import com.welvenor.sharemall.databinding.CommentItemBinding2;
import com.welvenor.sharemall.databinding.CheckedTextPairBinding;
import com.welvenor.sharemall.databinding.ToolsItemBinding2;
import com.welvenor.sharemall.databinding.MailItemBindingImpl;
import com.welvenor.sharemall.databinding.OrderItemBindingImpl;
import com.welvenor.sharemall.databinding.ExpressTrackBindingImpl;
import com.welvenor.sharemall.databinding.DeleteItemBindingImpl;
import com.welvenor.sharemall.databinding.VipProgressBindingImpl;
import com.welvenor.sharemall.databinding.ArticleClassBindingImpl;
import com.welvenor.sharemall.databinding.GoodsListItemBinding2;
import com.welvenor.sharemall.databinding.OrderSuccessBinding;
import com.welvenor.sharemall.databinding.TipsBinding4;
import com.welvenor.sharemall.databinding.RefundApplyBinding;
import com.welvenor.sharemall.databinding.PrivacyDialogBindingImpl;
import com.welvenor.sharemall.databinding.TabPagerBinding2;
import com.welvenor.sharemall.databinding.MineGrowthBinding;
import com.welvenor.sharemall.databinding.RefundDetailBinding3;
import com.welvenor.sharemall.databinding.MemberListBinding;
import com.welvenor.sharemall.databinding.VipPowerBinding2;
import com.welvenor.sharemall.databinding.ConfirmDialogBinding2;
import com.welvenor.sharemall.databinding.ClickBarBinding;
import com.welvenor.sharemall.databinding.MineBindingImpl;
import com.welvenor.sharemall.databinding.ItemCommentBindingImpl;
import com.welvenor.sharemall.databinding.ItemCouponBindingImpl;
import com.welvenor.sharemall.databinding.FloorTabsBinding2;
import com.welvenor.sharemall.databinding.MaterialItemBinding2;
import com.welvenor.sharemall.databinding.SeckillGoodsBinding2;
import com.welvenor.sharemall.databinding.HelperServiceBinding2;
import com.welvenor.sharemall.databinding.GoodsListItemBinding3;
import com.welvenor.sharemall.databinding.AddressItemBinding2;
import com.welvenor.sharemall.databinding.PayErrorGoodsItemBinding;
import com.welvenor.sharemall.databinding.ShopCartArticleItemBinding2;
import com.welvenor.sharemall.databinding.ItemVipRuleBinding;
import com.welvenor.sharemall.databinding.ItemVipOrderBinding;
import com.welvenor.sharemall.databinding.ItemGoodsListBinding;
import com.welvenor.sharemall.databinding.GrouponMemberPayBindingImpl;
import com.welvenor.sharemall.databinding.TipsBindingImpl;
import com.welvenor.sharemall.databinding.RefundOnlyMoneyBinding;
import com.welvenor.sharemall.databinding.XRecyclerViewBinding;
import com.welvenor.sharemall.databinding.IntegralCenterBinding;
import com.welvenor.sharemall.databinding.PasswordEditBinding;
import com.welvenor.sharemall.databinding.VipMemberBinding2;
import com.welvenor.sharemall.databinding.RecyclerTitleBinding;
import com.welvenor.sharemall.databinding.DialogListBinding3;
import com.welvenor.sharemall.databinding.ClickableImageBinding;
import com.welvenor.sharemall.databinding.RecyclerFrameBinding;
import com.welvenor.sharemall.databinding.ContactItemBinding;
import com.welvenor.sharemall.databinding.BargainItemBinding5;
import com.welvenor.sharemall.databinding.TitleTabBinding;
import com.welvenor.sharemall.databinding.CheckBoxPairBinding;
import com.welvenor.sharemall.databinding.SingleTextBinding;
import com.welvenor.sharemall.databinding.CouponItemBinding;
import com.welvenor.sharemall.databinding.ShopCartArticleItemBinding3;
import com.welvenor.sharemall.databinding.OrderGoodsBinding;
import com.welvenor.sharemall.databinding.SpikeGoodsItemBinding;
import com.welvenor.sharemall.databinding.GoodsDetailItemBinding3;
import com.welvenor.sharemall.databinding.RoundProgressItemBinding;
import com.welvenor.sharemall.databinding.VipLabelItemBinding2;
import com.welvenor.sharemall.databinding.RoundImageItemBindingImpl;
import com.welvenor.sharemall.databinding.RefundProgressBindingImpl;
import com.welvenor.sharemall.databinding.ClickableListBindingImpl;
import com.welvenor.sharemall.databinding.VipApplyBinding2;
import com.welvenor.sharemall.databinding.GoodsDetailBinding3;
import com.welvenor.sharemall.databinding.ShareWechatBinding;
import com.welvenor.sharemall.databinding.SettingsBinding;
import com.welvenor.sharemall.databinding.ShareListBinding2;
import com.welvenor.sharemall.databinding.CrmTabBinding;
import com.welvenor.sharemall.databinding.CancelConfirmBinding;
import com.welvenor.sharemall.databinding.SharePosterBinding;
import com.welvenor.sharemall.databinding.SeckillListBinding2;
import com.welvenor.sharemall.databinding.ImageClickBinding2;
import com.welvenor.sharemall.databinding.BargainItemBinding7;
import com.welvenor.sharemall.databinding.TabTitleBinding2;
import com.welvenor.sharemall.databinding.WebViewBinding2;
import com.welvenor.sharemall.databinding.GoodsItemBinding6;
import com.welvenor.sharemall.databinding.ResizableImageBinding2;
import com.welvenor.sharemall.databinding.OrderCommentBinding;
import com.welvenor.sharemall.databinding.TitleLikeBinding;
import com.welvenor.sharemall.databinding.BannerBinding9;
import com.welvenor.sharemall.databinding.StoreItemBinding4;
import com.welvenor.sharemall.databinding.ArticleItemBinding3;
import com.welvenor.sharemall.databinding.VipLabelItemBinding4;
import com.welvenor.sharemall.databinding.MineOrderEmptyBinding2;
import com.welvenor.sharemall.databinding.RefundDetailsInputNoBinding;
import com.welvenor.sharemall.databinding.SingleViewBinding;
import com.welvenor.sharemall.databinding.LoginBinding;
import com.welvenor.sharemall.databinding.GuideBinding2;
import com.welvenor.sharemall.databinding.ActivityOrderDetailsBinding;
import com.welvenor.sharemall.databinding.SignInBinding2;
import com.welvenor.sharemall.databinding.MemberEditBinding2;
import com.welvenor.sharemall.databinding.BuyNowBinding2;
import com.welvenor.sharemall.databinding.GoodsParamBinding;
import com.welvenor.sharemall.databinding.GoodsImageBinding;
import com.welvenor.sharemall.databinding.CartPageBinding;
import com.welvenor.sharemall.databinding.CouponItemBinding2;
import com.welvenor.sharemall.databinding.FloorListBinding3;
import com.welvenor.sharemall.databinding.ViewPagerBinding;
import com.welvenor.sharemall.databinding.CouponNameBinding3;
import com.welvenor.sharemall.databinding.ShareGoodsItemBinding;
import com.welvenor.sharemall.databinding.FloorItemBinding;
import com.welvenor.sharemall.databinding.CouponItemBinding3;
import com.welvenor.sharemall.databinding.GoodsRecyclerBinding;
import com.welvenor.sharemall.databinding.GoodsDetailItemBinding4;
import com.welvenor.sharemall.databinding.CheckableTextBinding;
import com.welvenor.sharemall.databinding.VipMemberDetailBinding;
import com.welvenor.sharemall.databinding.VipMemberItemBinding5;
import com.welvenor.sharemall.databinding.ClickableRowBinding;
import com.welvenor.sharemall.databinding.RefundProgressBinding3;
import com.welvenor.sharemall.databinding.CouponItemBinding4;
import com.welvenor.sharemall.databinding.NicknameBinding;
import com.welvenor.sharemall.databinding.InvoiceFormBinding2;
import com.welvenor.sharemall.databinding.TitleBarBinding3;
import com.welvenor.sharemall.databinding.SplashBinding2;
import com.welvenor.sharemall.databinding.RecyclerCreateBinding;
import com.welvenor.sharemall.databinding.ClassifyBinding;
import com.welvenor.sharemall.databinding.DialogBinding;
import com.welvenor.sharemall.databinding.WebViewBinding4;
import com.welvenor.sharemall.databinding.RecyclerListBinding2;
import com.welvenor.sharemall.databinding.CouponCollectBinding3;
import com.welvenor.sharemall.databinding.FloorBinding3;
import com.welvenor.sharemall.databinding.ViewPagerBinding3;
import com.welvenor.sharemall.databinding.GoodsGroupBinding;
import com.welvenor.sharemall.databinding.SpecsItemBinding;
import com.welvenor.sharemall.databinding.StoreItemBinding6;
import com.welvenor.sharemall.databinding.IntegralTaskBinding2;
import com.welvenor.sharemall.databinding.ExtensionGroupBinding;
import com.welvenor.sharemall.databinding.StringItemBinding;
import com.welvenor.sharemall.databinding.CollectionStoreBinding;
import com.welvenor.sharemall.databinding.VipBrowseRecordBinding;
import com.welvenor.sharemall.databinding.VipMemberBinding4;
import com.welvenor.sharemall.databinding.LinearLayoutBinding;
import com.welvenor.sharemall.databinding.RefundProcessBinding;
import com.welvenor.sharemall.databinding.GrouponOrderDetailBinding;
import com.welvenor.sharemall.databinding.ChangePasswordBinding;
import com.welvenor.sharemall.databinding.LevelTaskBinding2;
import com.welvenor.sharemall.databinding.PayOrderBinding2;
import com.welvenor.sharemall.databinding.ShopHomeBinding;
import com.welvenor.sharemall.databinding.MemberSearchBinding2;
import com.welvenor.sharemall.databinding.IncomeStatisticsBinding2;
import com.welvenor.sharemall.databinding.TitleListBinding;
import com.welvenor.sharemall.databinding.GoodsHomeBinding;
import com.welvenor.sharemall.databinding.XListBinding2;
import com.welvenor.sharemall.databinding.CheckedTextBinding;
import com.welvenor.sharemall.databinding.ItemGrouponGoodsBinding;
import com.welvenor.sharemall.databinding.ItemLinearLayoutBinding;
import com.welvenor.sharemall.databinding.ItemStoreBinding;
import com.welvenor.sharemall.databinding.ItemGoodsTagsBinding;
import com.welvenor.sharemall.databinding.ItemOrderSkuBinding;
import com.welvenor.sharemall.databinding.IntegralTaskItemBinding;
import com.welvenor.sharemall.databinding.GoodsDetailsItemBinding;
import com.welvenor.sharemall.databinding.RefundItemBinding2;
import com.welvenor.sharemall.databinding.GoodsListItemBinding7;
import com.welvenor.sharemall.databinding.PositionedItemBinding;
import com.welvenor.sharemall.databinding.ArticleItemBinding5;
import com.welvenor.sharemall.databinding.GrouponItemBinding4;
import com.welvenor.sharemall.databinding.RefundItemBinding3;
import com.welvenor.sharemall.databinding.PacketItemBinding3;
import com.welvenor.sharemall.databinding.VerificationCodeBindingImpl;
import com.welvenor.sharemall.databinding.LoginBindingImpl;
import com.welvenor.sharemall.databinding.ListConfirmBinding;
import com.welvenor.sharemall.databinding.FeedbackBinding2;
import com.welvenor.sharemall.databinding.VipMemberBinding5;
import com.welvenor.sharemall.databinding.OrderDetailsBindingImpl;
import com.welvenor.sharemall.databinding.DialogCouponBindingImpl;
import com.welvenor.sharemall.databinding.FragmentGoodsListBindingImpl;
import com.welvenor.sharemall.databinding.IncludeTitleBarBindingImpl;
import com.welvenor.sharemall.databinding.RealNameInfoBinding;
import com.welvenor.sharemall.databinding.GrouponGoodsItemBinding2;
import com.welvenor.sharemall.databinding.WebContentBinding;
import com.welvenor.sharemall.databinding.GrouponBannerBinding;
import com.welvenor.sharemall.databinding.VipGiftItemBinding;
import com.welvenor.sharemall.databinding.OrderRefundBinding;
import com.welvenor.sharemall.databinding.GrowthDetailsItemBinding;
import com.welvenor.sharemall.databinding.OrderItemBinding3;
import com.welvenor.sharemall.databinding.CheckableItemBinding;
import com.welvenor.sharemall.databinding.TopBottomTextBinding2;
import com.welvenor.sharemall.databinding.VipLabelBinding2;
import com.welvenor.sharemall.databinding.VipInfoBinding;
import com.welvenor.sharemall.databinding.VipEnterBinding;
import com.welvenor.sharemall.databinding.EmptyBinding3;
import com.welvenor.sharemall.databinding.SingleLayoutBinding;
import com.welvenor.sharemall.databinding.ActivityChangePhoneBinding;
import com.welvenor.sharemall.databinding.ActivityLoginBinding;
import com.welvenor.sharemall.databinding.ActivityTradePasswordBinding;
import com.welvenor.sharemall.databinding.ActivityGroupBinding;
import com.welvenor.sharemall.databinding.ActivityVipLabelBinding;
import com.welvenor.sharemall.databinding.ActivityNoticeDetailBinding;
import com.welvenor.sharemall.databinding.GoodsDetailedBinding;
import com.welvenor.sharemall.databinding.CommitChoiceBinding;
import com.welvenor.sharemall.databinding.AddressItemBinding4;
import com.welvenor.sharemall.databinding.ShopCartBinding;
import com.welvenor.sharemall.databinding.FloorTitleBinding;
import com.welvenor.sharemall.databinding.MaterialItemBinding3;
import com.welvenor.sharemall.databinding.CommentItemBinding4;
import com.welvenor.sharemall.databinding.GroupMemberItemBinding;
import com.welvenor.sharemall.databinding.ItemClickBinding;
import com.welvenor.sharemall.databinding.ImageClickBinding3;
import com.welvenor.sharemall.databinding.ImageUrlItemBinding;
import com.welvenor.sharemall.databinding.NatureItemBinding;
import com.welvenor.sharemall.databinding.GoodsListItemBindingImpl;
import com.welvenor.sharemall.databinding.VipLabelBindingImpl;
import com.welvenor.sharemall.databinding.VipIncomeItemBindingImpl;
import com.welvenor.sharemall.databinding.PlatformInfoBindingImpl;
import com.welvenor.sharemall.databinding.TitleBarBindingImpl;
import com.welvenor.sharemall.databinding.VipPowerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract with no instance fields. Every method reads
 * static tables, so all instances answer alike and none needs a setup call before use. A layout is
 * handled only when three entries agree: its R.layout id in layoutIds, a case for the resulting
 * internal id in the matching createBindings helper, and its tag in InnerLayoutIdLookup. Layouts,
 * tags and BR ids missing from these tables make the methods return null or 0 rather than throw.
 * The exception is a registered layout whose view has no tag or the wrong tag, which raises an
 * exception.
 */
public class SharemallDataBinderMapper extends DataBinderMapper {

  /**
   * Turns an R.layout resource id into a dense internal id from 1 to 313, so the binders can
   * switch on small consecutive numbers instead of resource ids. The initial capacity of 313
   * equals the number of put calls below, so the array never has to grow. No layout gets internal
   * id 0, because SparseIntArray.get returns 0 for a missing key; getDataBinder treats any value
   * not above 0 as an unregistered layout. The array is private and is written only in the static
   * block that follows.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(313);

  static {
    // Internal ids start at 1 and follow the sorted order of the layout names, which keeps 0 free
    // as the not-found value. Trace: R.layout.activity_duty_progress gives 1, and (1 - 1) / 50 = 0
    // selects createBindings1To50, whose case 1 accepts only the tag
    // layout/activity_duty_progress_0. A lookup is a binary search over the sorted keys, so it
    // takes about 9 comparisons for 313 entries, since 2 to the 9th is 512.
    layoutIds.put(R.layout.activity_duty_progress, 1);
    layoutIds.put(R.layout.activity_native_web_jsbridge, 2);
    layoutIds.put(R.layout.dialog_privacy, 3);
    layoutIds.put(R.layout.item_native_web, 4);
    // Id 5 is the first layout with the sharemall_ prefix. The four ids before it have no prefix,
    // and neither do their tags in the helpers and in InnerLayoutIdLookup, because every tag is
    // built from the layout name exactly as written.
    layoutIds.put(R.layout.sharemall_activity_address_add, 5);
    layoutIds.put(R.layout.sharemall_activity_apply_for_refund, 6);
    layoutIds.put(R.layout.sharemall_activity_apply_refund_type, 7);
    layoutIds.put(R.layout.sharemall_activity_apply_vip, 8);
    layoutIds.put(R.layout.sharemall_activity_bind_phone, 9);
    layoutIds.put(R.layout.sharemall_activity_change_nick_name, 10);
    layoutIds.put(R.layout.sharemall_activity_change_password, 11);
    layoutIds.put(R.layout.sharemall_activity_change_phone, 12);
    layoutIds.put(R.layout.sharemall_activity_change_phone_auth, 13);
    layoutIds.put(R.layout.sharemall_activity_comment, 14);
    layoutIds.put(R.layout.sharemall_activity_fill_invitation_code, 15);
    layoutIds.put(R.layout.sharemall_activity_fill_order_form, 16);
    layoutIds.put(R.layout.sharemall_activity_forget_password, 17);
    layoutIds.put(R.layout.sharemall_activity_fragment, 18);
    layoutIds.put(R.layout.sharemall_activity_good_detail_pager, 19);
    layoutIds.put(R.layout.sharemall_activity_goods_details, 20);
    layoutIds.put(R.layout.sharemall_activity_goods_details_bargain, 21);
    layoutIds.put(R.layout.sharemall_activity_guide_page, 22);
    layoutIds.put(R.layout.sharemall_activity_invoice, 23);
    layoutIds.put(R.layout.sharemall_activity_level_detail, 24);
    layoutIds.put(R.layout.sharemall_activity_login_home, 25);
    layoutIds.put(R.layout.sharemall_activity_login_phone, 26);
    layoutIds.put(R.layout.sharemall_activity_logistic_track, 27);
    // Id 28 gives (28 - 1) / 50 = 0, so createBindings1To50 builds it. The binding class for each
    // id is set only by its case in the helper, not by the layout's name, so look up the class for
    // a layout in that case.
    layoutIds.put(R.layout.sharemall_activity_main, 28);
    layoutIds.put(R.layout.sharemall_activity_mall_search, 29);
    layoutIds.put(R.layout.sharemall_activity_manage_address, 30);
    layoutIds.put(R.layout.sharemall_activity_mine_comment, 31);
    layoutIds.put(R.layout.sharemall_activity_mine_growth, 32);
    layoutIds.put(R.layout.sharemall_activity_mine_integral, 33);
    layoutIds.put(R.layout.sharemall_activity_mine_invited_shop, 34);
    layoutIds.put(R.layout.sharemall_activity_mine_order_details, 35);
    layoutIds.put(R.layout.sharemall_activity_native_web, 36);
    layoutIds.put(R.layout.sharemall_activity_order_pay_online, 37);
    layoutIds.put(R.layout.sharemall_activity_order_refund_list, 38);
    layoutIds.put(R.layout.sharemall_activity_password_manager, 39);
    layoutIds.put(R.layout.sharemall_activity_pay_error, 40);
    layoutIds.put(R.layout.sharemall_activity_pay_result, 41);
    layoutIds.put(R.layout.sharemall_activity_pub_notice_detail, 42);
    layoutIds.put(R.layout.sharemall_activity_refund_apply_logistic, 43);
    layoutIds.put(R.layout.sharemall_activity_refund_apply_success, 44);
    layoutIds.put(R.layout.sharemall_activity_refund_detailed, 45);
    layoutIds.put(R.layout.sharemall_activity_set_pay_password, 46);
    layoutIds.put(R.layout.sharemall_activity_setting, 47);
    layoutIds.put(R.layout.sharemall_activity_sign_board, 48);
    layoutIds.put(R.layout.sharemall_activity_splash, 49);
    // Id 50 closes the first block: under integer division (50 - 1) / 50 = 49 / 50 = 0, so
    // createBindings1To50 still builds it rather than the next helper.
    layoutIds.put(R.layout.sharemall_activity_store_detail, 50);
    // Id 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends ids 51 to 100 to
    // createBindings51To100. Subtracting 1 before dividing keeps the blocks aligned to ids that
    // start at 1. Without it, 50 would give 1 and 100 would give 2, one block off from the helper
    // ranges.
    layoutIds.put(R.layout.sharemall_activity_suggestion_feedback, 51);
    layoutIds.put(R.layout.sharemall_activity_tab_viewpager, 52);
    layoutIds.put(R.layout.sharemall_activity_tab_viewpager_flex, 53);
    layoutIds.put(R.layout.sharemall_activity_tab_viewpager_slid, 54);
    layoutIds.put(R.layout.sharemall_activity_upload_material, 55);
    layoutIds.put(R.layout.sharemall_activity_user_info, 56);
    layoutIds.put(R.layout.sharemall_activity_vip_apply_success, 57);
    layoutIds.put(R.layout.sharemall_activity_vip_community_fans, 58);
    layoutIds.put(R.layout.sharemall_activity_vip_fans_details, 59);
    layoutIds.put(R.layout.sharemall_activity_vip_gift, 60);
    layoutIds.put(R.layout.sharemall_activity_vip_label_edit, 61);
    layoutIds.put(R.layout.sharemall_activity_vip_label_list, 62);
    layoutIds.put(R.layout.sharemall_activity_vip_label_member_add, 63);
    layoutIds.put(R.layout.sharemall_activity_vip_member_details, 64);
    layoutIds.put(R.layout.sharemall_activity_vip_member_label, 65);
    layoutIds.put(R.layout.sharemall_activity_vip_send_notice, 66);
    layoutIds.put(R.layout.sharemall_activity_vip_store_goods_add, 67);
    layoutIds.put(R.layout.sharemall_activity_vip_store_goods_category, 68);
    layoutIds.put(R.layout.sharemall_activity_vip_store_goods_manager, 69);
    layoutIds.put(R.layout.sharemall_activity_vip_task, 70);
    layoutIds.put(R.layout.sharemall_activity_vip_upgrade_gift, 71);
    layoutIds.put(R.layout.sharemall_activity_vipdynamic, 72);
    layoutIds.put(R.layout.sharemall_activity_vipfollower, 73);
    layoutIds.put(R.layout.sharemall_activity_vipgift_detail, 74);
    layoutIds.put(R.layout.sharemall_activity_vipguide, 75);
    layoutIds.put(R.layout.sharemall_activity_vipincome, 76);
    layoutIds.put(R.layout.sharemall_activity_vipincome_detail, 77);
    layoutIds.put(R.layout.sharemall_activity_vipnotice_detail, 78);
    layoutIds.put(R.layout.sharemall_activity_vipshare, 79);
    layoutIds.put(R.layout.sharemall_activity_vipwithdraw, 80);
    layoutIds.put(R.layout.sharemall_activity_wechat_card, 81);
    layoutIds.put(R.layout.sharemall_activity_withdraw_progress, 82);
    layoutIds.put(R.layout.sharemall_activity_xrecyclerview, 83);
    layoutIds.put(R.layout.sharemall_dialog_address, 84);
    layoutIds.put(R.layout.sharemall_dialog_apply_refund_status, 85);
    layoutIds.put(R.layout.sharemall_dialog_change_head_sex, 86);
    layoutIds.put(R.layout.sharemall_dialog_coin, 87);
    layoutIds.put(R.layout.sharemall_dialog_confirm_tips, 88);
    layoutIds.put(R.layout.sharemall_dialog_fragment_coupon, 89);
    layoutIds.put(R.layout.sharemall_dialog_fragment_get_coupon, 90);
    layoutIds.put(R.layout.sharemall_dialog_fragment_goods_buy, 91);
    layoutIds.put(R.layout.sharemall_dialog_fragment_moment_share, 92);
    layoutIds.put(R.layout.sharemall_dialog_good_detail_param, 93);
    layoutIds.put(R.layout.sharemall_dialog_groupon_extension, 94);
    layoutIds.put(R.layout.sharemall_dialog_input, 95);
    layoutIds.put(R.layout.sharemall_dialog_level_altitude_list, 96);
    layoutIds.put(R.layout.sharemall_dialog_share_goods, 97);
    layoutIds.put(R.layout.sharemall_dialog_share_image, 98);
    layoutIds.put(R.layout.sharemall_dialog_share_save_image_finish, 99);
    // Id 100 gives 99 / 50 = 1, so it is the last id handled by createBindings51To100.
    layoutIds.put(R.layout.sharemall_dialog_vip_upgrade, 100);
    // Id 101 gives 100 / 50 = 2, so it is the first id handled by createBindings101To150. That
    // helper's case 101 expects the tag layout/sharemall_dialog_webview_0.
    layoutIds.put(R.layout.sharemall_dialog_webview, 101);
    layoutIds.put(R.layout.sharemall_fragment_category, 102);
    layoutIds.put(R.layout.sharemall_fragment_filter_goods, 103);
    layoutIds.put(R.layout.sharemall_fragment_good_commet, 104);
    layoutIds.put(R.layout.sharemall_fragment_good_material, 105);
    layoutIds.put(R.layout.sharemall_fragment_good_material_parent, 106);
    layoutIds.put(R.layout.sharemall_fragment_home, 107);
    layoutIds.put(R.layout.sharemall_fragment_home_tangram, 108);
    layoutIds.put(R.layout.sharemall_fragment_mine, 109);
    layoutIds.put(R.layout.sharemall_fragment_mine_center, 110);
    layoutIds.put(R.layout.sharemall_fragment_mine_coupon, 111);
    layoutIds.put(R.layout.sharemall_fragment_seckill_item_list, 112);
    layoutIds.put(R.layout.sharemall_fragment_shop_cart, 113);
    layoutIds.put(R.layout.sharemall_fragment_vip_fans, 114);
    layoutIds.put(R.layout.sharemall_fragment_xrecyclerview, 115);
    // Id 116 is the single entry with include_ in its name. Like every other registered layout,
    // the view passed for it must carry a tag, here layout/sharemall_include_title_bar_white_0, or
    // getDataBinder throws before any binding is built.
    layoutIds.put(R.layout.sharemall_include_title_bar_white, 116);
    layoutIds.put(R.layout.sharemall_item_address, 117);
    layoutIds.put(R.layout.sharemall_item_asset_msg, 118);
    layoutIds.put(R.layout.sharemall_item_bargain_member, 119);
    layoutIds.put(R.layout.sharemall_item_bargain_order, 120);
    layoutIds.put(R.layout.sharemall_item_category_one, 121);
    layoutIds.put(R.layout.sharemall_item_category_two, 122);
    layoutIds.put(R.layout.sharemall_item_comment, 123);
    layoutIds.put(R.layout.sharemall_item_contact, 124);
    layoutIds.put(R.layout.sharemall_item_coupon_center_top, 125);
    layoutIds.put(R.layout.sharemall_item_dialog_coupon, 126);
    layoutIds.put(R.layout.sharemall_item_dialog_coupon_top, 127);
    layoutIds.put(R.layout.sharemall_item_dialog_goods_buy_sku, 128);
    layoutIds.put(R.layout.sharemall_item_fill_order_auth, 129);
    layoutIds.put(R.layout.sharemall_item_fill_order_form_details, 130);
    layoutIds.put(R.layout.sharemall_item_fill_order_goods, 131);
    layoutIds.put(R.layout.sharemall_item_floor_banner, 132);
    layoutIds.put(R.layout.sharemall_item_floor_bargain, 133);
    layoutIds.put(R.layout.sharemall_item_floor_bargain_horizontal, 134);
    layoutIds.put(R.layout.sharemall_item_floor_coupon, 135);
    layoutIds.put(R.layout.sharemall_item_floor_coupon_item, 136);
    layoutIds.put(R.layout.sharemall_item_floor_goods, 137);
    layoutIds.put(R.layout.sharemall_item_floor_goods_bargain, 138);
    layoutIds.put(R.layout.sharemall_item_floor_goods_bargain_hor, 139);
    layoutIds.put(R.layout.sharemall_item_floor_groupon, 140);
    layoutIds.put(R.layout.sharemall_item_floor_groupon_goods, 141);
    layoutIds.put(R.layout.sharemall_item_floor_groupon_hor_goods, 142);
    layoutIds.put(R.layout.sharemall_item_floor_groupon_horizontal, 143);
    layoutIds.put(R.layout.sharemall_item_floor_multi_pic, 144);
    layoutIds.put(R.layout.sharemall_item_floor_navigation, 145);
    layoutIds.put(R.layout.sharemall_item_floor_notice, 146);
    layoutIds.put(R.layout.sharemall_item_floor_seckill, 147);
    layoutIds.put(R.layout.sharemall_item_floor_seckill_hor_goods, 148);
    layoutIds.put(R.layout.sharemall_item_floor_seckill_horizontal, 149);
    // Id 150 gives 149 / 50 = 2, so it is the last id of createBindings101To150.
    layoutIds.put(R.layout.sharemall_item_floor_tab, 150);
    // Id 151 gives 150 / 50 = 3, so it opens the block built by createBindings151To200.
    layoutIds.put(R.layout.sharemall_item_floor_tab_horizontal, 151);
    layoutIds.put(R.layout.sharemall_item_floor_viewpager, 152);
    layoutIds.put(R.layout.sharemall_item_floor_viewpager_horizontal, 153);
    layoutIds.put(R.layout.sharemall_item_good_detail_web, 154);
    layoutIds.put(R.layout.sharemall_item_good_detail_webview, 155);
    layoutIds.put(R.layout.sharemall_item_good_material, 156);
    layoutIds.put(R.layout.sharemall_item_goods_bargain, 157);
    layoutIds.put(R.layout.sharemall_item_goods_bargain_banner, 158);
    layoutIds.put(R.layout.sharemall_item_goods_bargain_top, 159);
    layoutIds.put(R.layout.sharemall_item_goods_detail_banner, 160);
    layoutIds.put(R.layout.sharemall_item_goods_detail_comment, 161);
    layoutIds.put(R.layout.sharemall_item_goods_detail_material, 162);
    layoutIds.put(R.layout.sharemall_item_goods_detail_web, 163);
    layoutIds.put(R.layout.sharemall_item_goods_detail_webview, 164);
    layoutIds.put(R.layout.sharemall_item_goods_detailed_coupon, 165);
    layoutIds.put(R.layout.sharemall_item_goods_detailed_group, 166);
    layoutIds.put(R.layout.sharemall_item_goods_detailed_store, 167);
    layoutIds.put(R.layout.sharemall_item_goods_details_banner, 168);
    layoutIds.put(R.layout.sharemall_item_goods_details_comment, 169);
    layoutIds.put(R.layout.sharemall_item_goods_details_group, 170);
    layoutIds.put(R.layout.sharemall_item_goods_details_info, 171);
    layoutIds.put(R.layout.sharemall_item_goods_details_material, 172);
    layoutIds.put(R.layout.sharemall_item_goods_details_store, 173);
    layoutIds.put(R.layout.sharemall_item_goods_details_web, 174);
    layoutIds.put(R.layout.sharemall_item_goods_home, 175);
    layoutIds.put(R.layout.sharemall_item_goods_label, 176);
    layoutIds.put(R.layout.sharemall_item_goods_other, 177);
    layoutIds.put(R.layout.sharemall_item_goods_simple, 178);
    layoutIds.put(R.layout.sharemall_item_goods_specs, 179);
    layoutIds.put(R.layout.sharemall_item_goods_type, 180);
    layoutIds.put(R.layout.sharemall_item_goods_vip, 181);
    layoutIds.put(R.layout.sharemall_item_group_member, 182);
    layoutIds.put(R.layout.sharemall_item_groupon_goods, 183);
    layoutIds.put(R.layout.sharemall_item_groupon_list, 184);
    layoutIds.put(R.layout.sharemall_item_groupon_member, 185);
    layoutIds.put(R.layout.sharemall_item_groupon_team, 186);
    layoutIds.put(R.layout.sharemall_item_hand_function, 187);
    layoutIds.put(R.layout.sharemall_item_helper_service, 188);
    layoutIds.put(R.layout.sharemall_item_home_dialog_coupon, 189);
    layoutIds.put(R.layout.sharemall_item_home_dialog_coupon_top, 190);
    layoutIds.put(R.layout.sharemall_item_home_nav, 191);
    layoutIds.put(R.layout.sharemall_item_home_store, 192);
    layoutIds.put(R.layout.sharemall_item_income_detail_good, 193);
    layoutIds.put(R.layout.sharemall_item_list_order_goods, 194);
    layoutIds.put(R.layout.sharemall_item_logistic_empty, 195);
    layoutIds.put(R.layout.sharemall_item_logistic_track, 196);
    layoutIds.put(R.layout.sharemall_item_mail_asset, 197);
    layoutIds.put(R.layout.sharemall_item_mail_hello, 198);
    layoutIds.put(R.layout.sharemall_item_mail_order, 199);
    // Id 200 gives 199 / 50 = 3, so it is the last id of createBindings151To200.
    layoutIds.put(R.layout.sharemall_item_mail_platform, 200);
    // Id 201 gives 200 / 50 = 4, so it opens the block built by createBindings201To250.
    layoutIds.put(R.layout.sharemall_item_mall_good, 201);
    layoutIds.put(R.layout.sharemall_item_message, 202);
    layoutIds.put(R.layout.sharemall_item_mine_comment, 203);
    layoutIds.put(R.layout.sharemall_item_mine_coupon, 204);
    layoutIds.put(R.layout.sharemall_item_mine_integral_details, 205);
    layoutIds.put(R.layout.sharemall_item_mine_integral_get, 206);
    layoutIds.put(R.layout.sharemall_item_mine_yubi_details, 207);
    layoutIds.put(R.layout.sharemall_item_multi_pic, 208);
    layoutIds.put(R.layout.sharemall_item_multi_pic_show, 209);
    layoutIds.put(R.layout.sharemall_item_my_vip_member, 210);
    layoutIds.put(R.layout.sharemall_item_my_vip_member_top, 211);
    layoutIds.put(R.layout.sharemall_item_notice_contact, 212);
    layoutIds.put(R.layout.sharemall_item_order, 213);
    layoutIds.put(R.layout.sharemall_item_order_details, 214);
    layoutIds.put(R.layout.sharemall_item_order_details_address, 215);
    layoutIds.put(R.layout.sharemall_item_order_empty, 216);
    layoutIds.put(R.layout.sharemall_item_order_empty_footer, 217);
    layoutIds.put(R.layout.sharemall_item_order_extension_group, 218);
    layoutIds.put(R.layout.sharemall_item_order_goods, 219);
    layoutIds.put(R.layout.sharemall_item_order_group, 220);
    layoutIds.put(R.layout.sharemall_item_order_groupon_member, 221);
    layoutIds.put(R.layout.sharemall_item_order_recommend_good, 222);
    layoutIds.put(R.layout.sharemall_item_order_recommend_good_group, 223);
    layoutIds.put(R.layout.sharemall_item_order_skus_goods, 224);
    layoutIds.put(R.layout.sharemall_item_packet_good, 225);
    layoutIds.put(R.layout.sharemall_item_packet_logistic_track, 226);
    layoutIds.put(R.layout.sharemall_item_pay_error_goods, 227);
    layoutIds.put(R.layout.sharemall_item_promotional_goods, 228);
    layoutIds.put(R.layout.sharemall_item_promotional_goods_top, 229);
    layoutIds.put(R.layout.sharemall_item_recommend_good, 230);
    layoutIds.put(R.layout.sharemall_item_refund_hint, 231);
    layoutIds.put(R.layout.sharemall_item_refund_order_list, 232);
    layoutIds.put(R.layout.sharemall_item_select2, 233);
    layoutIds.put(R.layout.sharemall_item_service, 234);
    layoutIds.put(R.layout.sharemall_item_share_goods_image, 235);
    layoutIds.put(R.layout.sharemall_item_share_moment, 236);
    layoutIds.put(R.layout.sharemall_item_shop_car_empty, 237);
    layoutIds.put(R.layout.sharemall_item_shop_car_top, 238);
    layoutIds.put(R.layout.sharemall_item_shop_cart_delete, 239);
    layoutIds.put(R.layout.sharemall_item_shop_cart_dynamic, 240);
    layoutIds.put(R.layout.sharemall_item_shop_cart_good, 241);
    layoutIds.put(R.layout.sharemall_item_shop_cart_store, 242);
    layoutIds.put(R.layout.sharemall_item_sign_record, 243);
    layoutIds.put(R.layout.sharemall_item_store_follow, 244);
    layoutIds.put(R.layout.sharemall_item_store_goods, 245);
    layoutIds.put(R.layout.sharemall_item_tab, 246);
    layoutIds.put(R.layout.sharemall_item_upgrade_vip_goods, 247);
    layoutIds.put(R.layout.sharemall_item_vip_balance_record, 248);
    layoutIds.put(R.layout.sharemall_item_vip_balance_top, 249);
    // Id 250 gives 249 / 50 = 4, so it is the last id of createBindings201To250.
    layoutIds.put(R.layout.sharemall_item_vip_become_member, 250);
    // Id 251 gives 250 / 50 = 5, so it opens the block built by createBindings251To300.
    layoutIds.put(R.layout.sharemall_item_vip_community_fans, 251);
    layoutIds.put(R.layout.sharemall_item_vip_detail_level, 252);
    layoutIds.put(R.layout.sharemall_item_vip_detail_task, 253);
    layoutIds.put(R.layout.sharemall_item_vip_detail_task_progress, 254);
    layoutIds.put(R.layout.sharemall_item_vip_dynamic, 255);
    layoutIds.put(R.layout.sharemall_item_vip_fans, 256);
    layoutIds.put(R.layout.sharemall_item_vip_fans_browse, 257);
    layoutIds.put(R.layout.sharemall_item_vip_fans_browse_date, 258);
    layoutIds.put(R.layout.sharemall_item_vip_fans_label, 259);
    layoutIds.put(R.layout.sharemall_item_vip_fans_label_has, 260);
    layoutIds.put(R.layout.sharemall_item_vip_fans_top, 261);
    layoutIds.put(R.layout.sharemall_item_vip_gift_detail_banner, 262);
    layoutIds.put(R.layout.sharemall_item_vip_gift_detail_info, 263);
    layoutIds.put(R.layout.sharemall_item_vip_gift_top, 264);
    layoutIds.put(R.layout.sharemall_item_vip_guide_class, 265);
    layoutIds.put(R.layout.sharemall_item_vip_income, 266);
    layoutIds.put(R.layout.sharemall_item_vip_label, 267);
    layoutIds.put(R.layout.sharemall_item_vip_label_choice, 268);
    layoutIds.put(R.layout.sharemall_item_vip_label_member, 269);
    layoutIds.put(R.layout.sharemall_item_vip_label_member_add, 270);
    layoutIds.put(R.layout.sharemall_item_vip_notice, 271);
    layoutIds.put(R.layout.sharemall_item_vip_page_top, 272);
    layoutIds.put(R.layout.sharemall_item_vip_rebate, 273);
    layoutIds.put(R.layout.sharemall_item_vip_school_class, 274);
    layoutIds.put(R.layout.sharemall_item_vip_store_add_goods, 275);
    layoutIds.put(R.layout.sharemall_item_vip_store_decoration_top, 276);
    layoutIds.put(R.layout.sharemall_item_vip_store_goods, 277);
    layoutIds.put(R.layout.sharemall_item_vip_store_goods_add, 278);
    layoutIds.put(R.layout.sharemall_item_vip_store_goods_manager, 279);
    layoutIds.put(R.layout.sharemall_item_vip_store_multi_pic, 280);
    layoutIds.put(R.layout.sharemall_layout_address_empty, 281);
    layoutIds.put(R.layout.sharemall_layout_date_choice, 282);
    layoutIds.put(R.layout.sharemall_layout_empty, 283);
    layoutIds.put(R.layout.sharemall_layout_extension_group_top, 284);
    layoutIds.put(R.layout.sharemall_layout_guide_page, 285);
    layoutIds.put(R.layout.sharemall_layout_helper_platform, 286);
    layoutIds.put(R.layout.sharemall_layout_image_code, 287);
    layoutIds.put(R.layout.sharemall_layout_image_code_two, 288);
    layoutIds.put(R.layout.sharemall_layout_mine_growth_task, 289);
    layoutIds.put(R.layout.sharemall_layout_order_address, 290);
    layoutIds.put(R.layout.sharemall_layout_pay_result_top, 291);
    layoutIds.put(R.layout.sharemall_layout_pay_result_top_groupon, 292);
    layoutIds.put(R.layout.sharemall_layout_refund_details_failed, 293);
    layoutIds.put(R.layout.sharemall_layout_refund_details_input_no, 294);
    layoutIds.put(R.layout.sharemall_layout_refund_details_refuse, 295);
    layoutIds.put(R.layout.sharemall_layout_refund_details_success, 296);
    layoutIds.put(R.layout.sharemall_layout_refund_details_wait_deal, 297);
    layoutIds.put(R.layout.sharemall_layout_refund_empty, 298);
    layoutIds.put(R.layout.sharemall_layout_title_bar_skin, 299);
    // Id 300 gives 299 / 50 = 5, so it is the last id of createBindings251To300.
    layoutIds.put(R.layout.sharemall_layout_title_shadow, 300);
    // Id 301 gives 300 / 50 = 6, so it opens the final, partial block built by
    // createBindings301To313, which has 13 cases instead of 50.
    layoutIds.put(R.layout.sharemall_layout_upgrade_vip_title, 301);
    layoutIds.put(R.layout.sharemall_layout_vip_member_guide, 302);
    layoutIds.put(R.layout.sharemall_layout_vip_member_guide_withdraw, 303);
    layoutIds.put(R.layout.sharemall_layout_vip_store_guide, 304);
    layoutIds.put(R.layout.sharemall_layout_vip_store_guide_goods, 305);
    layoutIds.put(R.layout.sharemall_pop_filter_time_income, 306);
    layoutIds.put(R.layout.sharemall_status_bar, 307);
    layoutIds.put(R.layout.sharemall_top_coupon_good, 308);
    layoutIds.put(R.layout.sharemall_top_order_groupon_detail, 309);
    layoutIds.put(R.layout.sharemall_top_packet_logistic_detail, 310);
    layoutIds.put(R.layout.sharemall_view_message_empty, 311);
    layoutIds.put(R.layout.sharemall_vip_interests, 312);
    // Id 313 is the highest. It gives 312 / 50 = 6, which selects createBindings301To313, the last
    // case of the dispatch switch. A new layout given id 314 would still reach that helper and
    // would need a case there. An id of 351 or more gives 7 or more, which the dispatch switch has
    // no case for, so getDataBinder would return null for it.
    layoutIds.put(R.layout.view_empty, 313);
  }

  /**
   * Builds the binding for internal ids 1 to 50; getDataBinder calls it only when (id - 1) / 50 is
   * 0. Each case compares the view tag with the one string recorded for that layout. On a match it
   * returns a new binding built from the component and the root view; otherwise it throws
   * IllegalArgumentException naming the layout and the tag it received. The caller has already
   * rejected a null tag, so on that path the tag here is never null.
   */
  private final ViewDataBinding createBindings1To50(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases 1 through 50 are all present, one per id, so any id the caller sends here hits a case.
    // Every case body ends in a return or a throw, so control never falls through into the next
    // case.
    switch(internalId) {
      // Internal id 1, from R.layout.activity_duty_progress. Every case in the seven helpers has
      // this shape: one tag string accepted, one binding class constructed, and anything else
      // thrown.
      case  1: {
        // The string literal is the receiver of equals, so a tag that is not a String simply
        // compares unequal instead of causing a cast error. Any tag other than this exact string
        // reaches the throw, including the tag of another registered layout and the same name with
        // a different suffix than _0.
        if ("layout/activity_duty_progress_0".equals(tag)) {
          // The new binding receives the component passed to getDataBinder unchanged, together
          // with the view whose tag was just matched. The mapper keeps no reference to either, so
          // each call returns a fresh object.
          return new com.welvenor.sharemall.databinding.UserTaskBinding(component, view);
        }
        // The concatenation calls the tag's toString, so the message shows exactly what the view
        // carried. Throwing here rather than returning null makes a view whose tag does not match
        // its layout id fail at this point, instead of being bound with a class built for other
        // views.
        throw new IllegalArgumentException("The tag for activity_duty_progress is invalid. Received: " + tag);
      }
      // Id 2 comes from R.layout.activity_native_web_jsbridge. The expected tag is layout/ plus
      // the layout name plus _0. The same string is stored for this layout in InnerLayoutIdLookup,
      // so getLayoutId on that tag returns the R.layout id that leads back to this case.
      case  2: {
        if ("layout/activity_native_web_jsbridge_0".equals(tag)) {
          // This class, like those in cases 1 and 6, is named by its full package path instead of
          // through an import at the top. The object built is the same either way, and it is
          // returned as a ViewDataBinding.
          return new com.welvenor.sharemall.databinding.JsWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_native_web_jsbridge is invalid. Received: " + tag);
      }
      // Id 3, from R.layout.dialog_privacy. Because the layout name has no module prefix, the
      // accepted tag is layout/dialog_privacy_0. A tag with the sharemall_ prefix added would not
      // match and would throw.
      case  3: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new PrivacyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/item_native_web_0".equals(tag)) {
          return new LinearWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_web is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/sharemall_activity_address_add_0".equals(tag)) {
          return new AddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_address_add is invalid. Received: " + tag);
      }
      // Id 6. The binding classes RefundItemBinding here, RefundItemBinding2 for id 232 and
      // RefundItemBinding3 for id 297 are three separate types bound to three separate layouts.
      // Changing the class in one case leaves the others untouched.
      case  6: {
        if ("layout/sharemall_activity_apply_for_refund_0".equals(tag)) {
          return new com.welvenor.sharemall.databinding.RefundItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_apply_for_refund is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/sharemall_activity_apply_refund_type_0".equals(tag)) {
          return new RefundOnlyMoneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_apply_refund_type is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/sharemall_activity_apply_vip_0".equals(tag)) {
          return new VipApplyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_apply_vip is invalid. Received: " + tag);
      }
      // Id 9, from R.layout.sharemall_activity_bind_phone. Case 25 builds LoginBindingImpl and
      // case 26 builds ActivityLoginBinding. Those are different classes from the LoginBinding
      // built here, so the three layouts are not interchangeable despite the similar class names.
      case  9: {
        if ("layout/sharemall_activity_bind_phone_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_bind_phone is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/sharemall_activity_change_nick_name_0".equals(tag)) {
          return new NicknameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_change_nick_name is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/sharemall_activity_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_change_password is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/sharemall_activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_change_phone is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/sharemall_activity_change_phone_auth_0".equals(tag)) {
          return new VerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_change_phone_auth is invalid. Received: " + tag);
      }
      // Id 14, from R.layout.sharemall_activity_comment; (14 - 1) / 50 = 0 routes it here. Only
      // the tag layout/sharemall_activity_comment_0 produces a ShareTitleBarTabBinding.
      case  14: {
        if ("layout/sharemall_activity_comment_0".equals(tag)) {
          return new ShareTitleBarTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_comment is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/sharemall_activity_fill_invitation_code_0".equals(tag)) {
          return new InvitationCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_fill_invitation_code is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/sharemall_activity_fill_order_form_0".equals(tag)) {
          return new OrderConfirmBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_fill_order_form is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/sharemall_activity_forget_password_0".equals(tag)) {
          return new ForgetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_forget_password is invalid. Received: " + tag);
      }
      // Id 18, from R.layout.sharemall_activity_fragment. This is one of the few cases in this
      // helper that builds an Impl-suffixed class; the suffix has no effect on the dispatch, which
      // only matches ids and tags.
      case  18: {
        if ("layout/sharemall_activity_fragment_0".equals(tag)) {
          return new FragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_fragment is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/sharemall_activity_good_detail_pager_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_good_detail_pager is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/sharemall_activity_goods_details_0".equals(tag)) {
          return new GoodsDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_goods_details is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/sharemall_activity_goods_details_bargain_0".equals(tag)) {
          return new XRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_goods_details_bargain is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/sharemall_activity_guide_page_0".equals(tag)) {
          return new GuideBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_guide_page is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/sharemall_activity_invoice_0".equals(tag)) {
          return new InvoiceFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_invoice is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/sharemall_activity_level_detail_0".equals(tag)) {
          return new LevelTaskBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_level_detail is invalid. Received: " + tag);
      }
      // Id 25, from R.layout.sharemall_activity_login_home. The tag check is an exact,
      // case-sensitive string comparison, so a tag that differs only in letter case from
      // layout/sharemall_activity_login_home_0 still throws.
      case  25: {
        if ("layout/sharemall_activity_login_home_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_login_home is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/sharemall_activity_login_phone_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_login_phone is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/sharemall_activity_logistic_track_0".equals(tag)) {
          return new LogisticDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_logistic_track is invalid. Received: " + tag);
      }
      // Id 28, from R.layout.sharemall_activity_main. The class built here is VipTabBinding, whose
      // name does not follow the layout's name. When changing which binding a layout gets, edit
      // the case, not a class found by its name.
      case  28: {
        if ("layout/sharemall_activity_main_0".equals(tag)) {
          return new VipTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_main is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/sharemall_activity_mall_search_0".equals(tag)) {
          return new SearchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_mall_search is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/sharemall_activity_manage_address_0".equals(tag)) {
          return new AddressListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_manage_address is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/sharemall_activity_mine_comment_0".equals(tag)) {
          return new GoodsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_mine_comment is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/sharemall_activity_mine_growth_0".equals(tag)) {
          return new MineGrowthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_mine_growth is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/sharemall_activity_mine_integral_0".equals(tag)) {
          return new IntegralCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_mine_integral is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/sharemall_activity_mine_invited_shop_0".equals(tag)) {
          return new ShareWechatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_mine_invited_shop is invalid. Received: " + tag);
      }
      // Id 35, from R.layout.sharemall_activity_mine_order_details; (35 - 1) / 50 = 0. Note that
      // id 214, from R.layout.sharemall_item_order_details, is a different layout with its own tag
      // and builds OrderGoodsBinding.
      case  35: {
        if ("layout/sharemall_activity_mine_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_mine_order_details is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/sharemall_activity_native_web_0".equals(tag)) {
          return new TitleBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_native_web is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/sharemall_activity_order_pay_online_0".equals(tag)) {
          return new PayOrderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_order_pay_online is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/sharemall_activity_order_refund_list_0".equals(tag)) {
          return new ListConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_order_refund_list is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/sharemall_activity_password_manager_0".equals(tag)) {
          return new ActivityTradePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_password_manager is invalid. Received: " + tag);
      }
      // Id 40, from R.layout.sharemall_activity_pay_error. Id 227, from
      // R.layout.sharemall_item_pay_error_goods, is handled by createBindings201To250 and builds
      // PayErrorGoodsItemBinding, a separate class.
      case  40: {
        if ("layout/sharemall_activity_pay_error_0".equals(tag)) {
          return new PayErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_pay_error is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/sharemall_activity_pay_result_0".equals(tag)) {
          return new TitleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_pay_result is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/sharemall_activity_pub_notice_detail_0".equals(tag)) {
          return new NoticeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_pub_notice_detail is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/sharemall_activity_refund_apply_logistic_0".equals(tag)) {
          return new RefundDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_refund_apply_logistic is invalid. Received: " + tag);
      }
      // Id 44, from R.layout.sharemall_activity_refund_apply_success; (44 - 1) / 50 = 0 keeps it
      // in this helper.
      case  44: {
        if ("layout/sharemall_activity_refund_apply_success_0".equals(tag)) {
          return new OrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_refund_apply_success is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/sharemall_activity_refund_detailed_0".equals(tag)) {
          return new RefundDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_refund_detailed is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/sharemall_activity_set_pay_password_0".equals(tag)) {
          return new PasswordEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_set_pay_password is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/sharemall_activity_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_setting is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/sharemall_activity_sign_board_0".equals(tag)) {
          return new SignInBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_sign_board is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/sharemall_activity_splash_0".equals(tag)) {
          return new SplashBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_splash is invalid. Received: " + tag);
      }
      // Id 50 is the last case here: 49 / 50 = 0. A layout inserted into layoutIds with this id
      // would push every later id up by one. That would force the case numbers and the block
      // boundaries of all following helpers to change with it.
      case  50: {
        if ("layout/sharemall_activity_store_detail_0".equals(tag)) {
          return new ShopHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_store_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case from 1 to 50. getDataBinder never passes such an id,
    // because its block arithmetic sends exactly the ids 1 to 50 here.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, the block getDataBinder selects when (id - 1) / 50
   * is 1. It works like createBindings1To50: an exact tag match builds the binding, and a mismatch
   * throws IllegalArgumentException. The final null is for ids outside 51 to 100, which the caller
   * never passes.
   */
  private final ViewDataBinding createBindings51To100(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases 51 through 100 are all present, fifty in all, matching the fifty layoutIds entries
    // with those values.
    switch(internalId) {
      // Id 51, from R.layout.sharemall_activity_suggestion_feedback. (51 - 1) / 50 = 1, and 51 is
      // the smallest id that gives block 1.
      case  51: {
        if ("layout/sharemall_activity_suggestion_feedback_0".equals(tag)) {
          return new FeedbackBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_suggestion_feedback is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/sharemall_activity_tab_viewpager_0".equals(tag)) {
          return new ActivityGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_tab_viewpager is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/sharemall_activity_tab_viewpager_flex_0".equals(tag)) {
          return new GroupTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_tab_viewpager_flex is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/sharemall_activity_tab_viewpager_slid_0".equals(tag)) {
          return new TabViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_tab_viewpager_slid is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/sharemall_activity_upload_material_0".equals(tag)) {
          return new ReleaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_upload_material is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/sharemall_activity_user_info_0".equals(tag)) {
          return new UserInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_user_info is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/sharemall_activity_vip_apply_success_0".equals(tag)) {
          return new StatusTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_apply_success is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/sharemall_activity_vip_community_fans_0".equals(tag)) {
          return new MemberListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_community_fans is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/sharemall_activity_vip_fans_details_0".equals(tag)) {
          return new VipMemberBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_fans_details is invalid. Received: " + tag);
      }
      // Id 60, from R.layout.sharemall_activity_vip_gift: (60 - 1) / 50 = 59 / 50 = 1. The tag
      // must read layout/sharemall_activity_vip_gift_0; the tag of id 74,
      // layout/sharemall_activity_vipgift_detail_0, would throw here.
      case  60: {
        if ("layout/sharemall_activity_vip_gift_0".equals(tag)) {
          return new ShareListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_gift is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/sharemall_activity_vip_label_edit_0".equals(tag)) {
          return new MemberEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_label_edit is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/sharemall_activity_vip_label_list_0".equals(tag)) {
          return new RecyclerCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_label_list is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/sharemall_activity_vip_label_member_add_0".equals(tag)) {
          return new MemberSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_label_member_add is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/sharemall_activity_vip_member_details_0".equals(tag)) {
          return new VipMemberBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_member_details is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/sharemall_activity_vip_member_label_0".equals(tag)) {
          return new ActivityVipLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_member_label is invalid. Received: " + tag);
      }
      // Id 66, from R.layout.sharemall_activity_vip_send_notice. The class it builds is
      // EditLabelBinding; as elsewhere, the pairing between layout and class exists only in this
      // case.
      case  66: {
        if ("layout/sharemall_activity_vip_send_notice_0".equals(tag)) {
          return new EditLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_send_notice is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/sharemall_activity_vip_store_goods_add_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_store_goods_add is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/sharemall_activity_vip_store_goods_category_0".equals(tag)) {
          return new GoodsCateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_store_goods_category is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/sharemall_activity_vip_store_goods_manager_0".equals(tag)) {
          return new CartManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_store_goods_manager is invalid. Received: " + tag);
      }
      // Id 70, from R.layout.sharemall_activity_vip_task: 69 / 50 = 1. Id 253, from
      // R.layout.sharemall_item_vip_detail_task, is a separate layout built in
      // createBindings251To300.
      case  70: {
        if ("layout/sharemall_activity_vip_task_0".equals(tag)) {
          return new VipTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_task is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/sharemall_activity_vip_upgrade_gift_0".equals(tag)) {
          return new VipPowerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vip_upgrade_gift is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/sharemall_activity_vipdynamic_0".equals(tag)) {
          return new RecyclerTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vipdynamic is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/sharemall_activity_vipfollower_0".equals(tag)) {
          return new CrmTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vipfollower is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/sharemall_activity_vipgift_detail_0".equals(tag)) {
          return new BuyNowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vipgift_detail is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/sharemall_activity_vipguide_0".equals(tag)) {
          return new ClassifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vipguide is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/sharemall_activity_vipincome_0".equals(tag)) {
          return new IncomeStatisticsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vipincome is invalid. Received: " + tag);
      }
      // Id 77, from R.layout.sharemall_activity_vipincome_detail. Id 76, its neighbour, builds
      // IncomeStatisticsBinding2, so the two related screens get unrelated binding types.
      case  77: {
        if ("layout/sharemall_activity_vipincome_detail_0".equals(tag)) {
          return new OrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vipincome_detail is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/sharemall_activity_vipnotice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vipnotice_detail is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/sharemall_activity_vipshare_0".equals(tag)) {
          return new InviteCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vipshare is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/sharemall_activity_vipwithdraw_0".equals(tag)) {
          return new WithdrawBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_vipwithdraw is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/sharemall_activity_wechat_card_0".equals(tag)) {
          return new WechatQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_wechat_card is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/sharemall_activity_withdraw_progress_0".equals(tag)) {
          return new PayResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_withdraw_progress is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/sharemall_activity_xrecyclerview_0".equals(tag)) {
          return new XRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_activity_xrecyclerview is invalid. Received: " + tag);
      }
      // Id 84 is the first dialog layout; the sharemall_dialog_ entries run from 84 to 101. The
      // last of them, 101, falls into the next helper because 100 / 50 = 2.
      case  84: {
        if ("layout/sharemall_dialog_address_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_address is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/sharemall_dialog_apply_refund_status_0".equals(tag)) {
          return new DialogListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_apply_refund_status is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/sharemall_dialog_change_head_sex_0".equals(tag)) {
          return new CancelConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_change_head_sex is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/sharemall_dialog_coin_0".equals(tag)) {
          return new GoodsParamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_coin is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/sharemall_dialog_confirm_tips_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_confirm_tips is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/sharemall_dialog_fragment_coupon_0".equals(tag)) {
          return new TitleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_fragment_coupon is invalid. Received: " + tag);
      }
      // Id 90, from R.layout.sharemall_dialog_fragment_get_coupon: 89 / 50 = 1. Id 89, from
      // R.layout.sharemall_dialog_fragment_coupon, has its own tag and builds TitleListBinding.
      case  90: {
        if ("layout/sharemall_dialog_fragment_get_coupon_0".equals(tag)) {
          return new DialogCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_fragment_get_coupon is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/sharemall_dialog_fragment_goods_buy_0".equals(tag)) {
          return new GoodsDetailedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_fragment_goods_buy is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/sharemall_dialog_fragment_moment_share_0".equals(tag)) {
          return new SavePicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_fragment_moment_share is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/sharemall_dialog_good_detail_param_0".equals(tag)) {
          return new ParamDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_good_detail_param is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/sharemall_dialog_groupon_extension_0".equals(tag)) {
          return new GoodsItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_groupon_extension is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/sharemall_dialog_input_0".equals(tag)) {
          return new EditNameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_input is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/sharemall_dialog_level_altitude_list_0".equals(tag)) {
          return new DialogListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_level_altitude_list is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/sharemall_dialog_share_goods_0".equals(tag)) {
          return new ClickBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_share_goods is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/sharemall_dialog_share_image_0".equals(tag)) {
          return new ClickableImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_share_image is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/sharemall_dialog_share_save_image_finish_0".equals(tag)) {
          return new SharePosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_share_save_image_finish is invalid. Received: " + tag);
      }
      // Id 100 is the last case here: 99 / 50 = 1. It expects the tag
      // layout/sharemall_dialog_vip_upgrade_0.
      case  100: {
        if ("layout/sharemall_dialog_vip_upgrade_0".equals(tag)) {
          return new GoodsImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_vip_upgrade is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder does not send to this helper.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, selected when (id - 1) / 50 is 2. Each case
   * accepts one tag and builds one class; a mismatched tag throws IllegalArgumentException with
   * the layout name and the received tag.
   */
  private final ViewDataBinding createBindings101To150(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases 101 through 150 are all present, fifty in all, and each one ends in a return or a
    // throw.
    switch(internalId) {
      // Id 101, from R.layout.sharemall_dialog_webview: 100 / 50 = 2. It is the only dialog layout
      // outside createBindings51To100.
      case  101: {
        if ("layout/sharemall_dialog_webview_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_dialog_webview is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/sharemall_fragment_category_0".equals(tag)) {
          return new GoodsHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_category is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/sharemall_fragment_filter_goods_0".equals(tag)) {
          return new FragmentGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_filter_goods is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/sharemall_fragment_good_commet_0".equals(tag)) {
          return new CommitChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_good_commet is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/sharemall_fragment_good_material_0".equals(tag)) {
          return new MaterialListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_good_material is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/sharemall_fragment_good_material_parent_0".equals(tag)) {
          return new MaterialSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_good_material_parent is invalid. Received: " + tag);
      }
      // Id 107, from R.layout.sharemall_fragment_home. Id 108, from
      // R.layout.sharemall_fragment_home_tangram, is matched only by its own longer tag. A prefix
      // match is never used, so layout/sharemall_fragment_home_0 cannot select case 108.
      case  107: {
        if ("layout/sharemall_fragment_home_0".equals(tag)) {
          return new TopTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_home is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/sharemall_fragment_home_tangram_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_home_tangram is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/sharemall_fragment_mine_0".equals(tag)) {
          return new UserCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_mine is invalid. Received: " + tag);
      }
      // Id 110, from R.layout.sharemall_fragment_mine_center; id 109 is sharemall_fragment_mine.
      // The two build UserCenterBinding and MineBindingImpl respectively. Each tag is compared in
      // full, so the shared leading part of their names has no effect.
      case  110: {
        if ("layout/sharemall_fragment_mine_center_0".equals(tag)) {
          return new MineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_mine_center is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/sharemall_fragment_mine_coupon_0".equals(tag)) {
          return new RecyclerFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_mine_coupon is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/sharemall_fragment_seckill_item_list_0".equals(tag)) {
          return new SeckillListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_seckill_item_list is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/sharemall_fragment_shop_cart_0".equals(tag)) {
          return new CartPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_shop_cart is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/sharemall_fragment_vip_fans_0".equals(tag)) {
          return new RecyclerListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_vip_fans is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/sharemall_fragment_xrecyclerview_0".equals(tag)) {
          return new XListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_fragment_xrecyclerview is invalid. Received: " + tag);
      }
      // Id 116, from R.layout.sharemall_include_title_bar_white: 115 / 50 = 2. A view reaching
      // this case must carry the tag layout/sharemall_include_title_bar_white_0, or the helper
      // throws.
      case  116: {
        if ("layout/sharemall_include_title_bar_white_0".equals(tag)) {
          return new IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_include_title_bar_white is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/sharemall_item_address_0".equals(tag)) {
          return new AddressItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_address is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/sharemall_item_asset_msg_0".equals(tag)) {
          return new ArticleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_asset_msg is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/sharemall_item_bargain_member_0".equals(tag)) {
          return new BargainMemberItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_bargain_member is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/sharemall_item_bargain_order_0".equals(tag)) {
          return new BargainItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_bargain_order is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/sharemall_item_category_one_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_category_one is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/sharemall_item_category_two_0".equals(tag)) {
          return new CategoryItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_category_two is invalid. Received: " + tag);
      }
      // Id 123, from R.layout.sharemall_item_comment. Id 161 (sharemall_item_goods_detail_comment)
      // and id 169 (sharemall_item_goods_details_comment) are separate layouts that build
      // CommentItemBinding2 and CommentItemBinding4.
      case  123: {
        if ("layout/sharemall_item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_comment is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/sharemall_item_contact_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_contact is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/sharemall_item_coupon_center_top_0".equals(tag)) {
          return new ImageClickBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_coupon_center_top is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/sharemall_item_dialog_coupon_0".equals(tag)) {
          return new CouponItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_dialog_coupon is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/sharemall_item_dialog_coupon_top_0".equals(tag)) {
          return new CouponCollectBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_dialog_coupon_top is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/sharemall_item_dialog_goods_buy_sku_0".equals(tag)) {
          return new CheckedTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_dialog_goods_buy_sku is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/sharemall_item_fill_order_auth_0".equals(tag)) {
          return new RealNameInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_fill_order_auth is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/sharemall_item_fill_order_form_details_0".equals(tag)) {
          return new ShopCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_fill_order_form_details is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/sharemall_item_fill_order_goods_0".equals(tag)) {
          return new OrderGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_fill_order_goods is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/sharemall_item_floor_banner_0".equals(tag)) {
          return new BannerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_banner is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/sharemall_item_floor_bargain_0".equals(tag)) {
          return new FloorListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_bargain is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/sharemall_item_floor_bargain_horizontal_0".equals(tag)) {
          return new FloorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_bargain_horizontal is invalid. Received: " + tag);
      }
      // Id 135, from R.layout.sharemall_item_floor_coupon. The next id, 136, is
      // sharemall_item_floor_coupon_item, a distinct layout that builds ItemCouponBindingImpl. The
      // two tags differ only in the _item part.
      case  135: {
        if ("layout/sharemall_item_floor_coupon_0".equals(tag)) {
          return new CouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_coupon is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/sharemall_item_floor_coupon_item_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_coupon_item is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/sharemall_item_floor_goods_0".equals(tag)) {
          return new FloorListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_goods is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/sharemall_item_floor_goods_bargain_0".equals(tag)) {
          return new BargainItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_goods_bargain is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/sharemall_item_floor_goods_bargain_hor_0".equals(tag)) {
          return new BargainItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_goods_bargain_hor is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/sharemall_item_floor_groupon_0".equals(tag)) {
          return new FloorBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_groupon is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/sharemall_item_floor_groupon_goods_0".equals(tag)) {
          return new ItemGrouponGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_groupon_goods is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/sharemall_item_floor_groupon_hor_goods_0".equals(tag)) {
          return new GrouponGoodsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_groupon_hor_goods is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/sharemall_item_floor_groupon_horizontal_0".equals(tag)) {
          return new FloorTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_groupon_horizontal is invalid. Received: " + tag);
      }
      // Id 144, from R.layout.sharemall_item_floor_multi_pic: 143 / 50 = 2. Ids 208 and 280 are
      // other multi_pic layouts, built in later helpers with their own classes.
      case  144: {
        if ("layout/sharemall_item_floor_multi_pic_0".equals(tag)) {
          return new FlexboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_multi_pic is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/sharemall_item_floor_navigation_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_navigation is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/sharemall_item_floor_notice_0".equals(tag)) {
          return new BannerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_notice is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/sharemall_item_floor_seckill_0".equals(tag)) {
          return new FloorTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_seckill is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/sharemall_item_floor_seckill_hor_goods_0".equals(tag)) {
          return new SeckillGoodsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_seckill_hor_goods is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/sharemall_item_floor_seckill_horizontal_0".equals(tag)) {
          return new FloorTabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_seckill_horizontal is invalid. Received: " + tag);
      }
      // Id 150 is the last case here: 149 / 50 = 2. It expects the tag
      // layout/sharemall_item_floor_tab_0.
      case  150: {
        if ("layout/sharemall_item_floor_tab_0".equals(tag)) {
          return new TitleTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_tab is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder does not send to this helper.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 200, selected when (id - 1) / 50 is 3. It follows the
   * same accept-one-tag-or-throw rule as the other helpers and returns null only for ids it has no
   * case for.
   */
  private final ViewDataBinding createBindings151To200(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases 151 through 200 are all present, fifty in all.
    switch(internalId) {
      // Id 151, from R.layout.sharemall_item_floor_tab_horizontal: 150 / 50 = 3, the smallest id
      // in this block.
      case  151: {
        if ("layout/sharemall_item_floor_tab_horizontal_0".equals(tag)) {
          return new TabTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_tab_horizontal is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/sharemall_item_floor_viewpager_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_viewpager is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/sharemall_item_floor_viewpager_horizontal_0".equals(tag)) {
          return new ViewPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_floor_viewpager_horizontal is invalid. Received: " + tag);
      }
      // Id 154, from R.layout.sharemall_item_good_detail_web. Id 163, from
      // R.layout.sharemall_item_goods_detail_web, and id 174, from
      // R.layout.sharemall_item_goods_details_web, are different layouts. Their tags differ by a
      // letter or two, and each builds its own class.
      case  154: {
        if ("layout/sharemall_item_good_detail_web_0".equals(tag)) {
          return new ItemLinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_good_detail_web is invalid. Received: " + tag);
      }
      // Id 155, from R.layout.sharemall_item_good_detail_webview. Id 164 (goods_detail_webview) is
      // its near-namesake and builds WebViewBinding2, while this case builds WebContentBinding.
      case  155: {
        if ("layout/sharemall_item_good_detail_webview_0".equals(tag)) {
          return new WebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_good_detail_webview is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/sharemall_item_good_material_0".equals(tag)) {
          return new MaterialItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_good_material is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/sharemall_item_goods_bargain_0".equals(tag)) {
          return new BargainItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_bargain is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/sharemall_item_goods_bargain_banner_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_bargain_banner is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/sharemall_item_goods_bargain_top_0".equals(tag)) {
          return new BargainItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_bargain_top is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/sharemall_item_goods_detail_banner_0".equals(tag)) {
          return new BannerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_detail_banner is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/sharemall_item_goods_detail_comment_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_detail_comment is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/sharemall_item_goods_detail_material_0".equals(tag)) {
          return new MaterialItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_detail_material is invalid. Received: " + tag);
      }
      // Id 163, from R.layout.sharemall_item_goods_detail_web: 162 / 50 = 3. Passing the tag of id
      // 154 here, layout/sharemall_item_good_detail_web_0, fails the comparison and throws.
      case  163: {
        if ("layout/sharemall_item_goods_detail_web_0".equals(tag)) {
          return new CheckBoxPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_detail_web is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/sharemall_item_goods_detail_webview_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_detail_webview is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/sharemall_item_goods_detailed_coupon_0".equals(tag)) {
          return new CouponNameBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_detailed_coupon is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/sharemall_item_goods_detailed_group_0".equals(tag)) {
          return new GoodsGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_detailed_group is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/sharemall_item_goods_detailed_store_0".equals(tag)) {
          return new ItemStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_detailed_store is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/sharemall_item_goods_details_banner_0".equals(tag)) {
          return new GrouponBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_details_banner is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/sharemall_item_goods_details_comment_0".equals(tag)) {
          return new CommentItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_details_comment is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/sharemall_item_goods_details_group_0".equals(tag)) {
          return new GroupBuyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_details_group is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/sharemall_item_goods_details_info_0".equals(tag)) {
          return new GoodsDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_details_info is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/sharemall_item_goods_details_material_0".equals(tag)) {
          return new PromotionalMaterialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_details_material is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/sharemall_item_goods_details_store_0".equals(tag)) {
          return new StoreItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_details_store is invalid. Received: " + tag);
      }
      // Id 174, from R.layout.sharemall_item_goods_details_web. It expects
      // layout/sharemall_item_goods_details_web_0 exactly.
      case  174: {
        if ("layout/sharemall_item_goods_details_web_0".equals(tag)) {
          return new CheckedTextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_details_web is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/sharemall_item_goods_home_0".equals(tag)) {
          return new SeckillGoodsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_home is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/sharemall_item_goods_label_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_label is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/sharemall_item_goods_other_0".equals(tag)) {
          return new GoodsItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_other is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/sharemall_item_goods_simple_0".equals(tag)) {
          return new ShareGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_simple is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/sharemall_item_goods_specs_0".equals(tag)) {
          return new SpecsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_specs is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/sharemall_item_goods_type_0".equals(tag)) {
          return new ItemGoodsTagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_type is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/sharemall_item_goods_vip_0".equals(tag)) {
          return new VipGiftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_goods_vip is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/sharemall_item_group_member_0".equals(tag)) {
          return new GroupMemberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_group_member is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/sharemall_item_groupon_goods_0".equals(tag)) {
          return new GoodsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_groupon_goods is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/sharemall_item_groupon_list_0".equals(tag)) {
          return new GrouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_groupon_list is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/sharemall_item_groupon_member_0".equals(tag)) {
          return new GrouponMemberBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_groupon_member is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/sharemall_item_groupon_team_0".equals(tag)) {
          return new GrouponItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_groupon_team is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/sharemall_item_hand_function_0".equals(tag)) {
          return new ToolsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_hand_function is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/sharemall_item_helper_service_0".equals(tag)) {
          return new HelperServiceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_helper_service is invalid. Received: " + tag);
      }
      // Id 189, from R.layout.sharemall_item_home_dialog_coupon. Id 126, from
      // R.layout.sharemall_item_dialog_coupon, is a different layout that builds
      // CouponItemBinding2.
      case  189: {
        if ("layout/sharemall_item_home_dialog_coupon_0".equals(tag)) {
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_home_dialog_coupon is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/sharemall_item_home_dialog_coupon_top_0".equals(tag)) {
          return new ResizableImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_home_dialog_coupon_top is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/sharemall_item_home_nav_0".equals(tag)) {
          return new FloorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_home_nav is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/sharemall_item_home_store_0".equals(tag)) {
          return new StoreItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_home_store is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/sharemall_item_income_detail_good_0".equals(tag)) {
          return new ItemOrderSkuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_income_detail_good is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/sharemall_item_list_order_goods_0".equals(tag)) {
          return new OrderRefundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_list_order_goods is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/sharemall_item_logistic_empty_0".equals(tag)) {
          return new ItemClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_logistic_empty is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/sharemall_item_logistic_track_0".equals(tag)) {
          return new LogisticsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_logistic_track is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/sharemall_item_mail_asset_0".equals(tag)) {
          return new MailItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_mail_asset is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/sharemall_item_mail_hello_0".equals(tag)) {
          return new MailItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_mail_hello is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/sharemall_item_mail_order_0".equals(tag)) {
          return new MailItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_mail_order is invalid. Received: " + tag);
      }
      // Id 200 is the last case here: 199 / 50 = 3. It expects the tag
      // layout/sharemall_item_mail_platform_0.
      case  200: {
        if ("layout/sharemall_item_mail_platform_0".equals(tag)) {
          return new MailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_mail_platform is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, which getDataBinder does not send to this helper.
    return null;
  }

  /**
   * Builds bindings for internal ids 201 to 250, selected when (id - 1) / 50 is 4. As in the other
   * helpers, it checks the tag against one string per case and either constructs the binding or
   * throws.
   */
  private final ViewDataBinding createBindings201To250(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases 201 through 250 are all present, fifty in all.
    switch(internalId) {
      // Id 201, from R.layout.sharemall_item_mall_good: 200 / 50 = 4, the smallest id in this
      // block.
      case  201: {
        if ("layout/sharemall_item_mall_good_0".equals(tag)) {
          return new GoodsListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_mall_good is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/sharemall_item_message_0".equals(tag)) {
          return new ShopCartArticleItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_message is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/sharemall_item_mine_comment_0".equals(tag)) {
          return new OrderCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_mine_comment is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/sharemall_item_mine_coupon_0".equals(tag)) {
          return new CouponItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_mine_coupon is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/sharemall_item_mine_integral_details_0".equals(tag)) {
          return new IntegralTaskBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_mine_integral_details is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/sharemall_item_mine_integral_get_0".equals(tag)) {
          return new IntegralTaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_mine_integral_get is invalid. Received: " + tag);
      }
      // Id 207, from R.layout.sharemall_item_mine_yubi_details. It sorts after
      // sharemall_item_mine_integral_get, which is why it follows 206 in layoutIds.
      case  207: {
        if ("layout/sharemall_item_mine_yubi_details_0".equals(tag)) {
          return new GrowthDetailsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_mine_yubi_details is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/sharemall_item_multi_pic_0".equals(tag)) {
          return new ImageClickBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_multi_pic is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/sharemall_item_multi_pic_show_0".equals(tag)) {
          return new ImageClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_multi_pic_show is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/sharemall_item_my_vip_member_0".equals(tag)) {
          return new VipMemberItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_my_vip_member is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/sharemall_item_my_vip_member_top_0".equals(tag)) {
          return new TotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_my_vip_member_top is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/sharemall_item_notice_contact_0".equals(tag)) {
          return new MailConfigItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_notice_contact is invalid. Received: " + tag);
      }
      // Id 213, from R.layout.sharemall_item_order: 212 / 50 = 4. The other sharemall_item_order_
      // layouts (ids 214 to 224) have longer tags, and none of them matches this one.
      case  213: {
        if ("layout/sharemall_item_order_0".equals(tag)) {
          return new OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_order is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/sharemall_item_order_details_0".equals(tag)) {
          return new OrderGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_order_details is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/sharemall_item_order_details_address_0".equals(tag)) {
          return new AddressItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_order_details_address is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/sharemall_item_order_empty_0".equals(tag)) {
          return new TitleLikeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_order_empty is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/sharemall_item_order_empty_footer_0".equals(tag)) {
          return new GoodsRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_order_empty_footer is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/sharemall_item_order_extension_group_0".equals(tag)) {
          return new ExtensionGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_order_extension_group is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/sharemall_item_order_goods_0".equals(tag)) {
          return new GoodsDetailsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_order_goods is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/sharemall_item_order_group_0".equals(tag)) {
          return new OrderItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_order_group is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/sharemall_item_order_groupon_member_0".equals(tag)) {
          return new ImageUrlItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_order_groupon_member is invalid. Received: " + tag);
      }
      // Id 222, from R.layout.sharemall_item_order_recommend_good. Id 223 adds _group to the name
      // and builds GoodsDetailItemBinding2 instead of GoodsDetailItemBinding.
      case  222: {
        if ("layout/sharemall_item_order_recommend_good_0".equals(tag)) {
          return new GoodsDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_order_recommend_good is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/sharemall_item_order_recommend_good_group_0".equals(tag)) {
          return new GoodsDetailItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_order_recommend_good_group is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/sharemall_item_order_skus_goods_0".equals(tag)) {
          return new OrderSkuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_order_skus_goods is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/sharemall_item_packet_good_0".equals(tag)) {
          return new PacketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_packet_good is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/sharemall_item_packet_logistic_track_0".equals(tag)) {
          return new ExpressTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_packet_logistic_track is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/sharemall_item_pay_error_goods_0".equals(tag)) {
          return new PayErrorGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_pay_error_goods is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/sharemall_item_promotional_goods_0".equals(tag)) {
          return new SpikeGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_promotional_goods is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/sharemall_item_promotional_goods_top_0".equals(tag)) {
          return new BannerBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_promotional_goods_top is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/sharemall_item_recommend_good_0".equals(tag)) {
          return new GoodsDetailItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_recommend_good is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/sharemall_item_refund_hint_0".equals(tag)) {
          return new StringItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_refund_hint is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/sharemall_item_refund_order_list_0".equals(tag)) {
          return new RefundItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_refund_order_list is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/sharemall_item_select2_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_select2 is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/sharemall_item_service_0".equals(tag)) {
          return new NatureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_service is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/sharemall_item_share_goods_image_0".equals(tag)) {
          return new SelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_share_goods_image is invalid. Received: " + tag);
      }
      // Id 236, from R.layout.sharemall_item_share_moment. It expects the tag
      // layout/sharemall_item_share_moment_0.
      case  236: {
        if ("layout/sharemall_item_share_moment_0".equals(tag)) {
          return new MaterialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_share_moment is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/sharemall_item_shop_car_empty_0".equals(tag)) {
          return new ItemImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_shop_car_empty is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/sharemall_item_shop_car_top_0".equals(tag)) {
          return new CartLikeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_shop_car_top is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/sharemall_item_shop_cart_delete_0".equals(tag)) {
          return new DeleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_shop_cart_delete is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/sharemall_item_shop_cart_dynamic_0".equals(tag)) {
          return new ShopCartArticleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_shop_cart_dynamic is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/sharemall_item_shop_cart_good_0".equals(tag)) {
          return new GoodsDetailItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_shop_cart_good is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/sharemall_item_shop_cart_store_0".equals(tag)) {
          return new StoreItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_shop_cart_store is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/sharemall_item_sign_record_0".equals(tag)) {
          return new CheckableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_sign_record is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/sharemall_item_store_follow_0".equals(tag)) {
          return new CollectionStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_store_follow is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/sharemall_item_store_goods_0".equals(tag)) {
          return new GoodsListItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_store_goods is invalid. Received: " + tag);
      }
      // Id 246, from R.layout.sharemall_item_tab. Id 150 (floor_tab) and id 151
      // (floor_tab_horizontal) are other tab layouts with their own cases.
      case  246: {
        if ("layout/sharemall_item_tab_0".equals(tag)) {
          return new TopBottomTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_tab is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/sharemall_item_upgrade_vip_goods_0".equals(tag)) {
          return new GoodsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_upgrade_vip_goods is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/sharemall_item_vip_balance_record_0".equals(tag)) {
          return new VipRecordItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_balance_record is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/sharemall_item_vip_balance_top_0".equals(tag)) {
          return new VipBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_balance_top is invalid. Received: " + tag);
      }
      // Id 250 is the last case here: 249 / 50 = 4. It expects the tag
      // layout/sharemall_item_vip_become_member_0.
      case  250: {
        if ("layout/sharemall_item_vip_become_member_0".equals(tag)) {
          return new ItemHeadContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_become_member is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250, which getDataBinder does not send to this helper.
    return null;
  }

  /**
   * Builds bindings for internal ids 251 to 300, selected when (id - 1) / 50 is 5. It keeps the
   * same tag rule as the other helpers: an exact match builds, anything else throws.
   */
  private final ViewDataBinding createBindings251To300(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases 251 through 300 are all present, fifty in all.
    switch(internalId) {
      // Id 251, from R.layout.sharemall_item_vip_community_fans: 250 / 50 = 5. Id 58, from
      // R.layout.sharemall_activity_vip_community_fans, is the activity layout with a related name
      // and builds MemberListBinding in createBindings51To100.
      case  251: {
        if ("layout/sharemall_item_vip_community_fans_0".equals(tag)) {
          return new VipMemberItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_community_fans is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/sharemall_item_vip_detail_level_0".equals(tag)) {
          return new VipProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_detail_level is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/sharemall_item_vip_detail_task_0".equals(tag)) {
          return new ItemVipRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_detail_task is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/sharemall_item_vip_detail_task_progress_0".equals(tag)) {
          return new RoundProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_detail_task_progress is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/sharemall_item_vip_dynamic_0".equals(tag)) {
          return new ArticleItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_dynamic is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/sharemall_item_vip_fans_0".equals(tag)) {
          return new VipMemberDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_fans is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/sharemall_item_vip_fans_browse_0".equals(tag)) {
          return new VipBrowseRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_fans_browse is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/sharemall_item_vip_fans_browse_date_0".equals(tag)) {
          return new PositionedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_fans_browse_date is invalid. Received: " + tag);
      }
      // Id 259, from R.layout.sharemall_item_vip_fans_label. Id 260 appends _has and builds
      // VipLabelBindingImpl. The exact comparison keeps the two apart even though one name starts
      // with the other.
      case  259: {
        if ("layout/sharemall_item_vip_fans_label_0".equals(tag)) {
          return new VipLabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_fans_label is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/sharemall_item_vip_fans_label_has_0".equals(tag)) {
          return new VipLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_fans_label_has is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/sharemall_item_vip_fans_top_0".equals(tag)) {
          return new FansTotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_fans_top is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/sharemall_item_vip_gift_detail_banner_0".equals(tag)) {
          return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_gift_detail_banner is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/sharemall_item_vip_gift_detail_info_0".equals(tag)) {
          return new GoodsDetailInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_gift_detail_info is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/sharemall_item_vip_gift_top_0".equals(tag)) {
          return new ResizableImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_gift_top is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/sharemall_item_vip_guide_class_0".equals(tag)) {
          return new ArticleClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_guide_class is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/sharemall_item_vip_income_0".equals(tag)) {
          return new ItemVipOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_income is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/sharemall_item_vip_label_0".equals(tag)) {
          return new VipLabelItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_label is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/sharemall_item_vip_label_choice_0".equals(tag)) {
          return new VipLabelItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_label_choice is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/sharemall_item_vip_label_member_0".equals(tag)) {
          return new VipMemberBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_label_member is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/sharemall_item_vip_label_member_add_0".equals(tag)) {
          return new VipMemberItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_label_member_add is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/sharemall_item_vip_notice_0".equals(tag)) {
          return new ArticleItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_notice is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/sharemall_item_vip_page_top_0".equals(tag)) {
          return new VipInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_page_top is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/sharemall_item_vip_rebate_0".equals(tag)) {
          return new VipIncomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_rebate is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/sharemall_item_vip_school_class_0".equals(tag)) {
          return new ArticleClassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_school_class is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/sharemall_item_vip_store_add_goods_0".equals(tag)) {
          return new PositionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_store_add_goods is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/sharemall_item_vip_store_decoration_top_0".equals(tag)) {
          return new StoreRemarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_store_decoration_top is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/sharemall_item_vip_store_goods_0".equals(tag)) {
          return new GoodsListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_store_goods is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/sharemall_item_vip_store_goods_add_0".equals(tag)) {
          return new GoodsItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_store_goods_add is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/sharemall_item_vip_store_goods_manager_0".equals(tag)) {
          return new ItemGoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_store_goods_manager is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/sharemall_item_vip_store_multi_pic_0".equals(tag)) {
          return new RoundImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_item_vip_store_multi_pic is invalid. Received: " + tag);
      }
      // Id 281 is the first sharemall_layout_ entry: 280 / 50 = 5. Those entries run to 305, so
      // they are split across this helper and the last one.
      case  281: {
        if ("layout/sharemall_layout_address_empty_0".equals(tag)) {
          return new MineOrderEmptyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_address_empty is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/sharemall_layout_date_choice_0".equals(tag)) {
          return new ClickableRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_date_choice is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/sharemall_layout_empty_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_empty is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/sharemall_layout_extension_group_top_0".equals(tag)) {
          return new GrouponItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_extension_group_top is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/sharemall_layout_guide_page_0".equals(tag)) {
          return new VipEnterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_guide_page is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/sharemall_layout_helper_platform_0".equals(tag)) {
          return new PlatformInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_helper_platform is invalid. Received: " + tag);
      }
      // Id 287, from R.layout.sharemall_layout_image_code. Id 288 appends _two and builds
      // ImageCodeBindingImpl; each accepts only its own full tag.
      case  287: {
        if ("layout/sharemall_layout_image_code_0".equals(tag)) {
          return new ImageCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_image_code is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/sharemall_layout_image_code_two_0".equals(tag)) {
          return new ImageCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_image_code_two is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/sharemall_layout_mine_growth_task_0".equals(tag)) {
          return new TaskDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_mine_growth_task is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/sharemall_layout_order_address_0".equals(tag)) {
          return new ItemAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_order_address is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/sharemall_layout_pay_result_top_0".equals(tag)) {
          return new OrderSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_pay_result_top is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/sharemall_layout_pay_result_top_groupon_0".equals(tag)) {
          return new GrouponMemberPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_pay_result_top_groupon is invalid. Received: " + tag);
      }
      // Id 293 begins the five refund_details layouts, 293 to 297 (failed, input_no, refuse,
      // success, wait_deal). Each builds a different class.
      case  293: {
        if ("layout/sharemall_layout_refund_details_failed_0".equals(tag)) {
          return new RefundProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_refund_details_failed is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/sharemall_layout_refund_details_input_no_0".equals(tag)) {
          return new RefundDetailsInputNoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_refund_details_input_no is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/sharemall_layout_refund_details_refuse_0".equals(tag)) {
          return new RefundProgressBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_refund_details_refuse is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/sharemall_layout_refund_details_success_0".equals(tag)) {
          return new RefundProcessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_refund_details_success is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/sharemall_layout_refund_details_wait_deal_0".equals(tag)) {
          return new RefundItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_refund_details_wait_deal is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/sharemall_layout_refund_empty_0".equals(tag)) {
          return new EmptyBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_refund_empty is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/sharemall_layout_title_bar_skin_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_title_bar_skin is invalid. Received: " + tag);
      }
      // Id 300 is the last case here: 299 / 50 = 5. It expects the tag
      // layout/sharemall_layout_title_shadow_0.
      case  300: {
        if ("layout/sharemall_layout_title_shadow_0".equals(tag)) {
          return new TitleBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_title_shadow is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 251 to 300, which getDataBinder does not send to this helper.
    return null;
  }

  /**
   * Builds bindings for internal ids 301 to 313, the only block with fewer than 50 ids, selected
   * when (id - 1) / 50 is 6. Ids 314 to 350 would also be routed here but have no case, so they
   * would fall to the null return.
   */
  private final ViewDataBinding createBindings301To313(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases 301 through 313 are all present, thirteen in all.
    switch(internalId) {
      // Id 301, from R.layout.sharemall_layout_upgrade_vip_title: 300 / 50 = 6, the smallest id in
      // this block.
      case  301: {
        if ("layout/sharemall_layout_upgrade_vip_title_0".equals(tag)) {
          return new VipInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_upgrade_vip_title is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/sharemall_layout_vip_member_guide_0".equals(tag)) {
          return new TipsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_vip_member_guide is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/sharemall_layout_vip_member_guide_withdraw_0".equals(tag)) {
          return new LayoutTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_vip_member_guide_withdraw is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/sharemall_layout_vip_store_guide_0".equals(tag)) {
          return new TipsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_vip_store_guide is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/sharemall_layout_vip_store_guide_goods_0".equals(tag)) {
          return new TipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_layout_vip_store_guide_goods is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/sharemall_pop_filter_time_income_0".equals(tag)) {
          return new ClickableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_pop_filter_time_income is invalid. Received: " + tag);
      }
      // Id 307, from R.layout.sharemall_status_bar. It expects the tag
      // layout/sharemall_status_bar_0.
      case  307: {
        if ("layout/sharemall_status_bar_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_status_bar is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/sharemall_top_coupon_good_0".equals(tag)) {
          return new CouponItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_top_coupon_good is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/sharemall_top_order_groupon_detail_0".equals(tag)) {
          return new GrouponOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_top_order_groupon_detail is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/sharemall_top_packet_logistic_detail_0".equals(tag)) {
          return new PacketItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_top_packet_logistic_detail is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/sharemall_view_message_empty_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_view_message_empty is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/sharemall_vip_interests_0".equals(tag)) {
          return new VipPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharemall_vip_interests is invalid. Received: " + tag);
      }
      // Id 313, from R.layout.view_empty: 312 / 50 = 6. This is the highest id, and its name has
      // no module prefix, so its tag is layout/view_empty_0. Id 283, from
      // R.layout.sharemall_layout_empty, is a separate layout.
      case  313: {
        // Round trip for this layout: getLayoutId("layout/view_empty_0") gives
        // R.layout.view_empty, layoutIds turns that into 313, the dispatch picks block 6, and this
        // comparison succeeds.
        if ("layout/view_empty_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        // The message names view_empty and appends the received tag. The caller has already
        // rejected null, so the text after Received is never null on that path.
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
    }
    // Reached only for ids 314 and above that are routed to block 6; the table defines none.
    return null;
  }

  /**
   * Binds a single-root layout: it maps layoutId through layoutIds and, when the layout is
   * registered, reads the root view's tag once and forwards it to the helper for the id's block.
   * An unregistered layoutId returns null. A registered one with no tag throws RuntimeException,
   * and one with a wrong tag throws IllegalArgumentException from the helper. Trace: an R.layout
   * id that layoutIds maps to 152 gives (152 - 1) / 50 = 3, so createBindings151To200 builds
   * ViewPagerBinding when the tag is layout/sharemall_item_floor_viewpager_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout id not listed in the
    // static table comes back as 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // All internal ids are 1 or more, so this test separates registered layouts from unknown ones
    // without a second lookup.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of unregistered
      // layouts are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag stops the call before dispatch. Each helper can therefore compare a
        // non-null tag, and its error message never has to describe a null.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 consecutive internal ids
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds internal ids 1 to 50; 1 gives 0 and 50 gives 49 / 50 = 0.
        case 0: {
          return createBindings1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindings51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindings101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindings151To200(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBindings201To250(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindings251To300(component, view, localizedLayoutId, tag);
        }
        // Block 6 holds ids 301 and up. 313 gives 312 / 50 = 6, and any id from 351 upward would
        // give 7 or more and match no case.
        case 6: {
          return createBindings301To313(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts, and for a block number with no case, which the current ids
    // 1 to 313 never produce.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It looks the layout up and requires a tag
   * on the first view when the layout is registered, but on every path that does not throw it
   * returns null. A null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check guards views[0] below, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload; 0 again means the layout is not registered
    // here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag fails the same way as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here: unknown layouts and tagged registered layouts
    // alike produce no binding from this overload.
    return null;
  }

  /**
   * Lists the other mappers this one depends on. It creates a new list with two fresh instances on
   * each call, so callers may keep or change the list without touching this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list's backing array is never resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper generated for the androidx base adapters library is listed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the base library's mapper, named here by its full package path; it is
    // constructed with no arguments, like the first.
    result.add(new com.welvenor.baselibrary.BaseLibraryDataBinderMapper());
    return result;
  }

  /**
   * Converts a binding tag back to its R.layout id using InnerLayoutIdLookup, returning 0 when the
   * tag is null or not registered here. Example: "layout/sharemall_item_tab_0" gives
   * R.layout.sharemall_item_tab, which layoutIds then maps to 246.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the lookup so that a null tag is answered with 0 rather than being looked up
    // in the map.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, building all 313
    // entries; later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so an unknown tag yields 0 instead of a
    // NullPointerException. 0 is also what getDataBinder treats as not registered.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id by reading InnerBrLookup. SparseArray.get returns null
   * for an id it does not hold, so unknown ids give null rather than an exception. Example: 0
   * gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static block, so the 60-entry table is built only if
    // a BR name is ever asked for.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class for the BR id to name table. Its static block runs on first use of sKeys, which
   * keeps the table out of memory until convertBrIdToString needs it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 60 equals the number of put calls in the block below, so the array never grows.
     * Keys are BR int constants, and each maps to its own name as a string.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      // Key 0 is put explicitly and maps to "_all"; every other key comes from a BR constant.
      sKeys.put(0, "_all");
      // Entries follow alphabetical order of the name. SparseArray keeps its keys sorted by number
      // whatever order they are put in, so lookups stay binary searches either way.
      sKeys.put(BR.address, "address");
      sKeys.put(BR.afterSale, "afterSale");
      sKeys.put(BR.afterTextListener, "afterTextListener");
      sKeys.put(BR.bargainOrder, "bargainOrder");
      sKeys.put(BR.cacheNum, "cacheNum");
      sKeys.put(BR.cancelStr, "cancelStr");
      sKeys.put(BR.checkListener, "checkListener");
      sKeys.put(BR.checkedListener, "checkedListener");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.comment, "comment");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.detail, "detail");
      sKeys.put(BR.dialogTitle, "dialogTitle");
      sKeys.put(BR.doClick, "doClick");
      sKeys.put(BR.duty, "duty");
      sKeys.put(BR.firstItem, "firstItem");
      sKeys.put(BR.groupItem, "groupItem");
      sKeys.put(BR.groupJoinNum, "groupJoinNum");
      sKeys.put(BR.hiddenFooter, "hiddenFooter");
      sKeys.put(BR.hiddenLabel, "hiddenLabel");
      sKeys.put(BR.index, "index");
      sKeys.put(BR.inputInfo, "inputInfo");
      sKeys.put(BR.invoice, "invoice");
      sKeys.put(BR.isEdit, "isEdit");
      sKeys.put(BR.isEditMode, "isEditMode");
      sKeys.put(BR.isEnable, "isEnable");
      sKeys.put(BR.isSelectMyMaterial, "isSelectMyMaterial");
      // isVIP and isVip are two separate BR constants with two names that differ only in case.
      // Each resolves to its own string, and neither replaces the other.
      sKeys.put(BR.isVIP, "isVIP");
      // Paired with the isVIP entry above. A caller converting either BR id gets back exactly the
      // casing of that constant's name.
      sKeys.put(BR.isVip, "isVip");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.last, "last");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.logisticsInfo, "logisticsInfo");
      sKeys.put(BR.myNum, "myNum");
      sKeys.put(BR.orderCount, "orderCount");
      sKeys.put(BR.orderDetails, "orderDetails");
      sKeys.put(BR.orderSkus, "orderSkus");
      sKeys.put(BR.payData, "payData");
      sKeys.put(BR.payPassword, "payPassword");
      sKeys.put(BR.phone, "phone");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.progress, "progress");
      sKeys.put(BR.refundItem, "refundItem");
      sKeys.put(BR.remindInfo, "remindInfo");
      sKeys.put(BR.secondItem, "secondItem");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.shareContent, "shareContent");
      sKeys.put(BR.showBalance, "showBalance");
      sKeys.put(BR.showCoupon, "showCoupon");
      sKeys.put(BR.showCrossBorder, "showCrossBorder");
      sKeys.put(BR.showIntegral, "showIntegral");
      sKeys.put(BR.showSelectStatus, "showSelectStatus");
      sKeys.put(BR.sku, "sku");
      sKeys.put(BR.status, "status");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.userInfo, "userInfo");
      // Last of the 60 entries; a BR id added later needs its own put here, or convertBrIdToString
      // returns null for it.
      sKeys.put(BR.vipInfo, "vipInfo");
    }
  }

  /**
   * Holder class for the tag to R.layout table used by getLayoutId. Like InnerBrLookup, it is
   * built on first access, and nothing else in this class writes to it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 313, HashMap rounds its table up to 512 buckets. The resize threshold is then
     * 512 times 0.75 = 384, above the 313 entries put below, so filling the map never triggers a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(313);

    static {
      // Each key is the same string the matching helper case compares against, and each value is
      // the R.layout id that layoutIds keys on. The entries run in the same order as layoutIds, so
      // the nth put here corresponds to internal id n.
      sKeys.put("layout/activity_duty_progress_0", R.layout.activity_duty_progress);
      sKeys.put("layout/activity_native_web_jsbridge_0", R.layout.activity_native_web_jsbridge);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/item_native_web_0", R.layout.item_native_web);
      sKeys.put("layout/sharemall_activity_address_add_0", R.layout.sharemall_activity_address_add);
      sKeys.put("layout/sharemall_activity_apply_for_refund_0", R.layout.sharemall_activity_apply_for_refund);
      sKeys.put("layout/sharemall_activity_apply_refund_type_0", R.layout.sharemall_activity_apply_refund_type);
      sKeys.put("layout/sharemall_activity_apply_vip_0", R.layout.sharemall_activity_apply_vip);
      sKeys.put("layout/sharemall_activity_bind_phone_0", R.layout.sharemall_activity_bind_phone);
      sKeys.put("layout/sharemall_activity_change_nick_name_0", R.layout.sharemall_activity_change_nick_name);
      sKeys.put("layout/sharemall_activity_change_password_0", R.layout.sharemall_activity_change_password);
      sKeys.put("layout/sharemall_activity_change_phone_0", R.layout.sharemall_activity_change_phone);
      sKeys.put("layout/sharemall_activity_change_phone_auth_0", R.layout.sharemall_activity_change_phone_auth);
      sKeys.put("layout/sharemall_activity_comment_0", R.layout.sharemall_activity_comment);
      sKeys.put("layout/sharemall_activity_fill_invitation_code_0", R.layout.sharemall_activity_fill_invitation_code);
      sKeys.put("layout/sharemall_activity_fill_order_form_0", R.layout.sharemall_activity_fill_order_form);
      sKeys.put("layout/sharemall_activity_forget_password_0", R.layout.sharemall_activity_forget_password);
      sKeys.put("layout/sharemall_activity_fragment_0", R.layout.sharemall_activity_fragment);
      sKeys.put("layout/sharemall_activity_good_detail_pager_0", R.layout.sharemall_activity_good_detail_pager);
      sKeys.put("layout/sharemall_activity_goods_details_0", R.layout.sharemall_activity_goods_details);
      sKeys.put("layout/sharemall_activity_goods_details_bargain_0", R.layout.sharemall_activity_goods_details_bargain);
      sKeys.put("layout/sharemall_activity_guide_page_0", R.layout.sharemall_activity_guide_page);
      sKeys.put("layout/sharemall_activity_invoice_0", R.layout.sharemall_activity_invoice);
      sKeys.put("layout/sharemall_activity_level_detail_0", R.layout.sharemall_activity_level_detail);
      sKeys.put("layout/sharemall_activity_login_home_0", R.layout.sharemall_activity_login_home);
      sKeys.put("layout/sharemall_activity_login_phone_0", R.layout.sharemall_activity_login_phone);
      sKeys.put("layout/sharemall_activity_logistic_track_0", R.layout.sharemall_activity_logistic_track);
      sKeys.put("layout/sharemall_activity_main_0", R.layout.sharemall_activity_main);
      sKeys.put("layout/sharemall_activity_mall_search_0", R.layout.sharemall_activity_mall_search);
      sKeys.put("layout/sharemall_activity_manage_address_0", R.layout.sharemall_activity_manage_address);
      sKeys.put("layout/sharemall_activity_mine_comment_0", R.layout.sharemall_activity_mine_comment);
      sKeys.put("layout/sharemall_activity_mine_growth_0", R.layout.sharemall_activity_mine_growth);
      sKeys.put("layout/sharemall_activity_mine_integral_0", R.layout.sharemall_activity_mine_integral);
      sKeys.put("layout/sharemall_activity_mine_invited_shop_0", R.layout.sharemall_activity_mine_invited_shop);
      sKeys.put("layout/sharemall_activity_mine_order_details_0", R.layout.sharemall_activity_mine_order_details);
      sKeys.put("layout/sharemall_activity_native_web_0", R.layout.sharemall_activity_native_web);
      sKeys.put("layout/sharemall_activity_order_pay_online_0", R.layout.sharemall_activity_order_pay_online);
      sKeys.put("layout/sharemall_activity_order_refund_list_0", R.layout.sharemall_activity_order_refund_list);
      sKeys.put("layout/sharemall_activity_password_manager_0", R.layout.sharemall_activity_password_manager);
      sKeys.put("layout/sharemall_activity_pay_error_0", R.layout.sharemall_activity_pay_error);
      sKeys.put("layout/sharemall_activity_pay_result_0", R.layout.sharemall_activity_pay_result);
      sKeys.put("layout/sharemall_activity_pub_notice_detail_0", R.layout.sharemall_activity_pub_notice_detail);
      sKeys.put("layout/sharemall_activity_refund_apply_logistic_0", R.layout.sharemall_activity_refund_apply_logistic);
      sKeys.put("layout/sharemall_activity_refund_apply_success_0", R.layout.sharemall_activity_refund_apply_success);
      sKeys.put("layout/sharemall_activity_refund_detailed_0", R.layout.sharemall_activity_refund_detailed);
      sKeys.put("layout/sharemall_activity_set_pay_password_0", R.layout.sharemall_activity_set_pay_password);
      sKeys.put("layout/sharemall_activity_setting_0", R.layout.sharemall_activity_setting);
      sKeys.put("layout/sharemall_activity_sign_board_0", R.layout.sharemall_activity_sign_board);
      sKeys.put("layout/sharemall_activity_splash_0", R.layout.sharemall_activity_splash);
      // Twin of layoutIds id 50; getLayoutId on this tag followed by getDataBinder lands in the
      // last case of createBindings1To50.
      sKeys.put("layout/sharemall_activity_store_detail_0", R.layout.sharemall_activity_store_detail);
      // Twin of id 51; the round trip from this tag reaches the first case of
      // createBindings51To100.
      sKeys.put("layout/sharemall_activity_suggestion_feedback_0", R.layout.sharemall_activity_suggestion_feedback);
      sKeys.put("layout/sharemall_activity_tab_viewpager_0", R.layout.sharemall_activity_tab_viewpager);
      sKeys.put("layout/sharemall_activity_tab_viewpager_flex_0", R.layout.sharemall_activity_tab_viewpager_flex);
      sKeys.put("layout/sharemall_activity_tab_viewpager_slid_0", R.layout.sharemall_activity_tab_viewpager_slid);
      sKeys.put("layout/sharemall_activity_upload_material_0", R.layout.sharemall_activity_upload_material);
      sKeys.put("layout/sharemall_activity_user_info_0", R.layout.sharemall_activity_user_info);
      sKeys.put("layout/sharemall_activity_vip_apply_success_0", R.layout.sharemall_activity_vip_apply_success);
      sKeys.put("layout/sharemall_activity_vip_community_fans_0", R.layout.sharemall_activity_vip_community_fans);
      sKeys.put("layout/sharemall_activity_vip_fans_details_0", R.layout.sharemall_activity_vip_fans_details);
      sKeys.put("layout/sharemall_activity_vip_gift_0", R.layout.sharemall_activity_vip_gift);
      sKeys.put("layout/sharemall_activity_vip_label_edit_0", R.layout.sharemall_activity_vip_label_edit);
      sKeys.put("layout/sharemall_activity_vip_label_list_0", R.layout.sharemall_activity_vip_label_list);
      sKeys.put("layout/sharemall_activity_vip_label_member_add_0", R.layout.sharemall_activity_vip_label_member_add);
      sKeys.put("layout/sharemall_activity_vip_member_details_0", R.layout.sharemall_activity_vip_member_details);
      sKeys.put("layout/sharemall_activity_vip_member_label_0", R.layout.sharemall_activity_vip_member_label);
      sKeys.put("layout/sharemall_activity_vip_send_notice_0", R.layout.sharemall_activity_vip_send_notice);
      sKeys.put("layout/sharemall_activity_vip_store_goods_add_0", R.layout.sharemall_activity_vip_store_goods_add);
      sKeys.put("layout/sharemall_activity_vip_store_goods_category_0", R.layout.sharemall_activity_vip_store_goods_category);
      sKeys.put("layout/sharemall_activity_vip_store_goods_manager_0", R.layout.sharemall_activity_vip_store_goods_manager);
      sKeys.put("layout/sharemall_activity_vip_task_0", R.layout.sharemall_activity_vip_task);
      sKeys.put("layout/sharemall_activity_vip_upgrade_gift_0", R.layout.sharemall_activity_vip_upgrade_gift);
      sKeys.put("layout/sharemall_activity_vipdynamic_0", R.layout.sharemall_activity_vipdynamic);
      sKeys.put("layout/sharemall_activity_vipfollower_0", R.layout.sharemall_activity_vipfollower);
      sKeys.put("layout/sharemall_activity_vipgift_detail_0", R.layout.sharemall_activity_vipgift_detail);
      sKeys.put("layout/sharemall_activity_vipguide_0", R.layout.sharemall_activity_vipguide);
      sKeys.put("layout/sharemall_activity_vipincome_0", R.layout.sharemall_activity_vipincome);
      sKeys.put("layout/sharemall_activity_vipincome_detail_0", R.layout.sharemall_activity_vipincome_detail);
      sKeys.put("layout/sharemall_activity_vipnotice_detail_0", R.layout.sharemall_activity_vipnotice_detail);
      sKeys.put("layout/sharemall_activity_vipshare_0", R.layout.sharemall_activity_vipshare);
      sKeys.put("layout/sharemall_activity_vipwithdraw_0", R.layout.sharemall_activity_vipwithdraw);
      sKeys.put("layout/sharemall_activity_wechat_card_0", R.layout.sharemall_activity_wechat_card);
      sKeys.put("layout/sharemall_activity_withdraw_progress_0", R.layout.sharemall_activity_withdraw_progress);
      sKeys.put("layout/sharemall_activity_xrecyclerview_0", R.layout.sharemall_activity_xrecyclerview);
      sKeys.put("layout/sharemall_dialog_address_0", R.layout.sharemall_dialog_address);
      sKeys.put("layout/sharemall_dialog_apply_refund_status_0", R.layout.sharemall_dialog_apply_refund_status);
      sKeys.put("layout/sharemall_dialog_change_head_sex_0", R.layout.sharemall_dialog_change_head_sex);
      sKeys.put("layout/sharemall_dialog_coin_0", R.layout.sharemall_dialog_coin);
      sKeys.put("layout/sharemall_dialog_confirm_tips_0", R.layout.sharemall_dialog_confirm_tips);
      sKeys.put("layout/sharemall_dialog_fragment_coupon_0", R.layout.sharemall_dialog_fragment_coupon);
      sKeys.put("layout/sharemall_dialog_fragment_get_coupon_0", R.layout.sharemall_dialog_fragment_get_coupon);
      sKeys.put("layout/sharemall_dialog_fragment_goods_buy_0", R.layout.sharemall_dialog_fragment_goods_buy);
      sKeys.put("layout/sharemall_dialog_fragment_moment_share_0", R.layout.sharemall_dialog_fragment_moment_share);
      sKeys.put("layout/sharemall_dialog_good_detail_param_0", R.layout.sharemall_dialog_good_detail_param);
      sKeys.put("layout/sharemall_dialog_groupon_extension_0", R.layout.sharemall_dialog_groupon_extension);
      sKeys.put("layout/sharemall_dialog_input_0", R.layout.sharemall_dialog_input);
      sKeys.put("layout/sharemall_dialog_level_altitude_list_0", R.layout.sharemall_dialog_level_altitude_list);
      sKeys.put("layout/sharemall_dialog_share_goods_0", R.layout.sharemall_dialog_share_goods);
      sKeys.put("layout/sharemall_dialog_share_image_0", R.layout.sharemall_dialog_share_image);
      sKeys.put("layout/sharemall_dialog_share_save_image_finish_0", R.layout.sharemall_dialog_share_save_image_finish);
      // Twin of id 100; the round trip from this tag reaches the last case of
      // createBindings51To100.
      sKeys.put("layout/sharemall_dialog_vip_upgrade_0", R.layout.sharemall_dialog_vip_upgrade);
      // Twin of id 101; the round trip from this tag reaches the first case of
      // createBindings101To150.
      sKeys.put("layout/sharemall_dialog_webview_0", R.layout.sharemall_dialog_webview);
      sKeys.put("layout/sharemall_fragment_category_0", R.layout.sharemall_fragment_category);
      sKeys.put("layout/sharemall_fragment_filter_goods_0", R.layout.sharemall_fragment_filter_goods);
      sKeys.put("layout/sharemall_fragment_good_commet_0", R.layout.sharemall_fragment_good_commet);
      sKeys.put("layout/sharemall_fragment_good_material_0", R.layout.sharemall_fragment_good_material);
      sKeys.put("layout/sharemall_fragment_good_material_parent_0", R.layout.sharemall_fragment_good_material_parent);
      sKeys.put("layout/sharemall_fragment_home_0", R.layout.sharemall_fragment_home);
      sKeys.put("layout/sharemall_fragment_home_tangram_0", R.layout.sharemall_fragment_home_tangram);
      sKeys.put("layout/sharemall_fragment_mine_0", R.layout.sharemall_fragment_mine);
      sKeys.put("layout/sharemall_fragment_mine_center_0", R.layout.sharemall_fragment_mine_center);
      sKeys.put("layout/sharemall_fragment_mine_coupon_0", R.layout.sharemall_fragment_mine_coupon);
      sKeys.put("layout/sharemall_fragment_seckill_item_list_0", R.layout.sharemall_fragment_seckill_item_list);
      sKeys.put("layout/sharemall_fragment_shop_cart_0", R.layout.sharemall_fragment_shop_cart);
      sKeys.put("layout/sharemall_fragment_vip_fans_0", R.layout.sharemall_fragment_vip_fans);
      sKeys.put("layout/sharemall_fragment_xrecyclerview_0", R.layout.sharemall_fragment_xrecyclerview);
      sKeys.put("layout/sharemall_include_title_bar_white_0", R.layout.sharemall_include_title_bar_white);
      sKeys.put("layout/sharemall_item_address_0", R.layout.sharemall_item_address);
      sKeys.put("layout/sharemall_item_asset_msg_0", R.layout.sharemall_item_asset_msg);
      sKeys.put("layout/sharemall_item_bargain_member_0", R.layout.sharemall_item_bargain_member);
      sKeys.put("layout/sharemall_item_bargain_order_0", R.layout.sharemall_item_bargain_order);
      sKeys.put("layout/sharemall_item_category_one_0", R.layout.sharemall_item_category_one);
      sKeys.put("layout/sharemall_item_category_two_0", R.layout.sharemall_item_category_two);
      sKeys.put("layout/sharemall_item_comment_0", R.layout.sharemall_item_comment);
      sKeys.put("layout/sharemall_item_contact_0", R.layout.sharemall_item_contact);
      sKeys.put("layout/sharemall_item_coupon_center_top_0", R.layout.sharemall_item_coupon_center_top);
      sKeys.put("layout/sharemall_item_dialog_coupon_0", R.layout.sharemall_item_dialog_coupon);
      sKeys.put("layout/sharemall_item_dialog_coupon_top_0", R.layout.sharemall_item_dialog_coupon_top);
      sKeys.put("layout/sharemall_item_dialog_goods_buy_sku_0", R.layout.sharemall_item_dialog_goods_buy_sku);
      sKeys.put("layout/sharemall_item_fill_order_auth_0", R.layout.sharemall_item_fill_order_auth);
      sKeys.put("layout/sharemall_item_fill_order_form_details_0", R.layout.sharemall_item_fill_order_form_details);
      sKeys.put("layout/sharemall_item_fill_order_goods_0", R.layout.sharemall_item_fill_order_goods);
      sKeys.put("layout/sharemall_item_floor_banner_0", R.layout.sharemall_item_floor_banner);
      sKeys.put("layout/sharemall_item_floor_bargain_0", R.layout.sharemall_item_floor_bargain);
      sKeys.put("layout/sharemall_item_floor_bargain_horizontal_0", R.layout.sharemall_item_floor_bargain_horizontal);
      sKeys.put("layout/sharemall_item_floor_coupon_0", R.layout.sharemall_item_floor_coupon);
      sKeys.put("layout/sharemall_item_floor_coupon_item_0", R.layout.sharemall_item_floor_coupon_item);
      sKeys.put("layout/sharemall_item_floor_goods_0", R.layout.sharemall_item_floor_goods);
      sKeys.put("layout/sharemall_item_floor_goods_bargain_0", R.layout.sharemall_item_floor_goods_bargain);
      sKeys.put("layout/sharemall_item_floor_goods_bargain_hor_0", R.layout.sharemall_item_floor_goods_bargain_hor);
      sKeys.put("layout/sharemall_item_floor_groupon_0", R.layout.sharemall_item_floor_groupon);
      sKeys.put("layout/sharemall_item_floor_groupon_goods_0", R.layout.sharemall_item_floor_groupon_goods);
      sKeys.put("layout/sharemall_item_floor_groupon_hor_goods_0", R.layout.sharemall_item_floor_groupon_hor_goods);
      sKeys.put("layout/sharemall_item_floor_groupon_horizontal_0", R.layout.sharemall_item_floor_groupon_horizontal);
      sKeys.put("layout/sharemall_item_floor_multi_pic_0", R.layout.sharemall_item_floor_multi_pic);
      sKeys.put("layout/sharemall_item_floor_navigation_0", R.layout.sharemall_item_floor_navigation);
      sKeys.put("layout/sharemall_item_floor_notice_0", R.layout.sharemall_item_floor_notice);
      sKeys.put("layout/sharemall_item_floor_seckill_0", R.layout.sharemall_item_floor_seckill);
      sKeys.put("layout/sharemall_item_floor_seckill_hor_goods_0", R.layout.sharemall_item_floor_seckill_hor_goods);
      sKeys.put("layout/sharemall_item_floor_seckill_horizontal_0", R.layout.sharemall_item_floor_seckill_horizontal);
      // Twin of id 150; the round trip from this tag ends in case 150 of createBindings101To150.
      sKeys.put("layout/sharemall_item_floor_tab_0", R.layout.sharemall_item_floor_tab);
      // Twin of id 151; the round trip from this tag reaches the first case of
      // createBindings151To200.
      sKeys.put("layout/sharemall_item_floor_tab_horizontal_0", R.layout.sharemall_item_floor_tab_horizontal);
      sKeys.put("layout/sharemall_item_floor_viewpager_0", R.layout.sharemall_item_floor_viewpager);
      sKeys.put("layout/sharemall_item_floor_viewpager_horizontal_0", R.layout.sharemall_item_floor_viewpager_horizontal);
      sKeys.put("layout/sharemall_item_good_detail_web_0", R.layout.sharemall_item_good_detail_web);
      sKeys.put("layout/sharemall_item_good_detail_webview_0", R.layout.sharemall_item_good_detail_webview);
      sKeys.put("layout/sharemall_item_good_material_0", R.layout.sharemall_item_good_material);
      sKeys.put("layout/sharemall_item_goods_bargain_0", R.layout.sharemall_item_goods_bargain);
      sKeys.put("layout/sharemall_item_goods_bargain_banner_0", R.layout.sharemall_item_goods_bargain_banner);
      sKeys.put("layout/sharemall_item_goods_bargain_top_0", R.layout.sharemall_item_goods_bargain_top);
      sKeys.put("layout/sharemall_item_goods_detail_banner_0", R.layout.sharemall_item_goods_detail_banner);
      sKeys.put("layout/sharemall_item_goods_detail_comment_0", R.layout.sharemall_item_goods_detail_comment);
      sKeys.put("layout/sharemall_item_goods_detail_material_0", R.layout.sharemall_item_goods_detail_material);
      sKeys.put("layout/sharemall_item_goods_detail_web_0", R.layout.sharemall_item_goods_detail_web);
      sKeys.put("layout/sharemall_item_goods_detail_webview_0", R.layout.sharemall_item_goods_detail_webview);
      sKeys.put("layout/sharemall_item_goods_detailed_coupon_0", R.layout.sharemall_item_goods_detailed_coupon);
      sKeys.put("layout/sharemall_item_goods_detailed_group_0", R.layout.sharemall_item_goods_detailed_group);
      sKeys.put("layout/sharemall_item_goods_detailed_store_0", R.layout.sharemall_item_goods_detailed_store);
      sKeys.put("layout/sharemall_item_goods_details_banner_0", R.layout.sharemall_item_goods_details_banner);
      sKeys.put("layout/sharemall_item_goods_details_comment_0", R.layout.sharemall_item_goods_details_comment);
      sKeys.put("layout/sharemall_item_goods_details_group_0", R.layout.sharemall_item_goods_details_group);
      sKeys.put("layout/sharemall_item_goods_details_info_0", R.layout.sharemall_item_goods_details_info);
      sKeys.put("layout/sharemall_item_goods_details_material_0", R.layout.sharemall_item_goods_details_material);
      sKeys.put("layout/sharemall_item_goods_details_store_0", R.layout.sharemall_item_goods_details_store);
      sKeys.put("layout/sharemall_item_goods_details_web_0", R.layout.sharemall_item_goods_details_web);
      sKeys.put("layout/sharemall_item_goods_home_0", R.layout.sharemall_item_goods_home);
      sKeys.put("layout/sharemall_item_goods_label_0", R.layout.sharemall_item_goods_label);
      sKeys.put("layout/sharemall_item_goods_other_0", R.layout.sharemall_item_goods_other);
      sKeys.put("layout/sharemall_item_goods_simple_0", R.layout.sharemall_item_goods_simple);
      sKeys.put("layout/sharemall_item_goods_specs_0", R.layout.sharemall_item_goods_specs);
      sKeys.put("layout/sharemall_item_goods_type_0", R.layout.sharemall_item_goods_type);
      sKeys.put("layout/sharemall_item_goods_vip_0", R.layout.sharemall_item_goods_vip);
      sKeys.put("layout/sharemall_item_group_member_0", R.layout.sharemall_item_group_member);
      sKeys.put("layout/sharemall_item_groupon_goods_0", R.layout.sharemall_item_groupon_goods);
      sKeys.put("layout/sharemall_item_groupon_list_0", R.layout.sharemall_item_groupon_list);
      sKeys.put("layout/sharemall_item_groupon_member_0", R.layout.sharemall_item_groupon_member);
      sKeys.put("layout/sharemall_item_groupon_team_0", R.layout.sharemall_item_groupon_team);
      sKeys.put("layout/sharemall_item_hand_function_0", R.layout.sharemall_item_hand_function);
      sKeys.put("layout/sharemall_item_helper_service_0", R.layout.sharemall_item_helper_service);
      sKeys.put("layout/sharemall_item_home_dialog_coupon_0", R.layout.sharemall_item_home_dialog_coupon);
      sKeys.put("layout/sharemall_item_home_dialog_coupon_top_0", R.layout.sharemall_item_home_dialog_coupon_top);
      sKeys.put("layout/sharemall_item_home_nav_0", R.layout.sharemall_item_home_nav);
      sKeys.put("layout/sharemall_item_home_store_0", R.layout.sharemall_item_home_store);
      sKeys.put("layout/sharemall_item_income_detail_good_0", R.layout.sharemall_item_income_detail_good);
      sKeys.put("layout/sharemall_item_list_order_goods_0", R.layout.sharemall_item_list_order_goods);
      sKeys.put("layout/sharemall_item_logistic_empty_0", R.layout.sharemall_item_logistic_empty);
      sKeys.put("layout/sharemall_item_logistic_track_0", R.layout.sharemall_item_logistic_track);
      sKeys.put("layout/sharemall_item_mail_asset_0", R.layout.sharemall_item_mail_asset);
      sKeys.put("layout/sharemall_item_mail_hello_0", R.layout.sharemall_item_mail_hello);
      sKeys.put("layout/sharemall_item_mail_order_0", R.layout.sharemall_item_mail_order);
      // Twin of id 200; the round trip from this tag ends in case 200 of createBindings151To200.
      sKeys.put("layout/sharemall_item_mail_platform_0", R.layout.sharemall_item_mail_platform);
      // Twin of id 201; the round trip from this tag reaches the first case of
      // createBindings201To250.
      sKeys.put("layout/sharemall_item_mall_good_0", R.layout.sharemall_item_mall_good);
      sKeys.put("layout/sharemall_item_message_0", R.layout.sharemall_item_message);
      sKeys.put("layout/sharemall_item_mine_comment_0", R.layout.sharemall_item_mine_comment);
      sKeys.put("layout/sharemall_item_mine_coupon_0", R.layout.sharemall_item_mine_coupon);
      sKeys.put("layout/sharemall_item_mine_integral_details_0", R.layout.sharemall_item_mine_integral_details);
      sKeys.put("layout/sharemall_item_mine_integral_get_0", R.layout.sharemall_item_mine_integral_get);
      sKeys.put("layout/sharemall_item_mine_yubi_details_0", R.layout.sharemall_item_mine_yubi_details);
      sKeys.put("layout/sharemall_item_multi_pic_0", R.layout.sharemall_item_multi_pic);
      sKeys.put("layout/sharemall_item_multi_pic_show_0", R.layout.sharemall_item_multi_pic_show);
      sKeys.put("layout/sharemall_item_my_vip_member_0", R.layout.sharemall_item_my_vip_member);
      sKeys.put("layout/sharemall_item_my_vip_member_top_0", R.layout.sharemall_item_my_vip_member_top);
      sKeys.put("layout/sharemall_item_notice_contact_0", R.layout.sharemall_item_notice_contact);
      sKeys.put("layout/sharemall_item_order_0", R.layout.sharemall_item_order);
      sKeys.put("layout/sharemall_item_order_details_0", R.layout.sharemall_item_order_details);
      sKeys.put("layout/sharemall_item_order_details_address_0", R.layout.sharemall_item_order_details_address);
      sKeys.put("layout/sharemall_item_order_empty_0", R.layout.sharemall_item_order_empty);
      sKeys.put("layout/sharemall_item_order_empty_footer_0", R.layout.sharemall_item_order_empty_footer);
      sKeys.put("layout/sharemall_item_order_extension_group_0", R.layout.sharemall_item_order_extension_group);
      sKeys.put("layout/sharemall_item_order_goods_0", R.layout.sharemall_item_order_goods);
      sKeys.put("layout/sharemall_item_order_group_0", R.layout.sharemall_item_order_group);
      sKeys.put("layout/sharemall_item_order_groupon_member_0", R.layout.sharemall_item_order_groupon_member);
      sKeys.put("layout/sharemall_item_order_recommend_good_0", R.layout.sharemall_item_order_recommend_good);
      sKeys.put("layout/sharemall_item_order_recommend_good_group_0", R.layout.sharemall_item_order_recommend_good_group);
      sKeys.put("layout/sharemall_item_order_skus_goods_0", R.layout.sharemall_item_order_skus_goods);
      sKeys.put("layout/sharemall_item_packet_good_0", R.layout.sharemall_item_packet_good);
      sKeys.put("layout/sharemall_item_packet_logistic_track_0", R.layout.sharemall_item_packet_logistic_track);
      sKeys.put("layout/sharemall_item_pay_error_goods_0", R.layout.sharemall_item_pay_error_goods);
      sKeys.put("layout/sharemall_item_promotional_goods_0", R.layout.sharemall_item_promotional_goods);
      sKeys.put("layout/sharemall_item_promotional_goods_top_0", R.layout.sharemall_item_promotional_goods_top);
      sKeys.put("layout/sharemall_item_recommend_good_0", R.layout.sharemall_item_recommend_good);
      sKeys.put("layout/sharemall_item_refund_hint_0", R.layout.sharemall_item_refund_hint);
      sKeys.put("layout/sharemall_item_refund_order_list_0", R.layout.sharemall_item_refund_order_list);
      sKeys.put("layout/sharemall_item_select2_0", R.layout.sharemall_item_select2);
      sKeys.put("layout/sharemall_item_service_0", R.layout.sharemall_item_service);
      sKeys.put("layout/sharemall_item_share_goods_image_0", R.layout.sharemall_item_share_goods_image);
      sKeys.put("layout/sharemall_item_share_moment_0", R.layout.sharemall_item_share_moment);
      sKeys.put("layout/sharemall_item_shop_car_empty_0", R.layout.sharemall_item_shop_car_empty);
      sKeys.put("layout/sharemall_item_shop_car_top_0", R.layout.sharemall_item_shop_car_top);
      sKeys.put("layout/sharemall_item_shop_cart_delete_0", R.layout.sharemall_item_shop_cart_delete);
      sKeys.put("layout/sharemall_item_shop_cart_dynamic_0", R.layout.sharemall_item_shop_cart_dynamic);
      sKeys.put("layout/sharemall_item_shop_cart_good_0", R.layout.sharemall_item_shop_cart_good);
      sKeys.put("layout/sharemall_item_shop_cart_store_0", R.layout.sharemall_item_shop_cart_store);
      sKeys.put("layout/sharemall_item_sign_record_0", R.layout.sharemall_item_sign_record);
      sKeys.put("layout/sharemall_item_store_follow_0", R.layout.sharemall_item_store_follow);
      sKeys.put("layout/sharemall_item_store_goods_0", R.layout.sharemall_item_store_goods);
      sKeys.put("layout/sharemall_item_tab_0", R.layout.sharemall_item_tab);
      sKeys.put("layout/sharemall_item_upgrade_vip_goods_0", R.layout.sharemall_item_upgrade_vip_goods);
      sKeys.put("layout/sharemall_item_vip_balance_record_0", R.layout.sharemall_item_vip_balance_record);
      sKeys.put("layout/sharemall_item_vip_balance_top_0", R.layout.sharemall_item_vip_balance_top);
      // Twin of id 250; the round trip from this tag ends in case 250 of createBindings201To250.
      sKeys.put("layout/sharemall_item_vip_become_member_0", R.layout.sharemall_item_vip_become_member);
      // Twin of id 251; the round trip from this tag reaches the first case of
      // createBindings251To300.
      sKeys.put("layout/sharemall_item_vip_community_fans_0", R.layout.sharemall_item_vip_community_fans);
      sKeys.put("layout/sharemall_item_vip_detail_level_0", R.layout.sharemall_item_vip_detail_level);
      sKeys.put("layout/sharemall_item_vip_detail_task_0", R.layout.sharemall_item_vip_detail_task);
      sKeys.put("layout/sharemall_item_vip_detail_task_progress_0", R.layout.sharemall_item_vip_detail_task_progress);
      sKeys.put("layout/sharemall_item_vip_dynamic_0", R.layout.sharemall_item_vip_dynamic);
      sKeys.put("layout/sharemall_item_vip_fans_0", R.layout.sharemall_item_vip_fans);
      sKeys.put("layout/sharemall_item_vip_fans_browse_0", R.layout.sharemall_item_vip_fans_browse);
      sKeys.put("layout/sharemall_item_vip_fans_browse_date_0", R.layout.sharemall_item_vip_fans_browse_date);
      sKeys.put("layout/sharemall_item_vip_fans_label_0", R.layout.sharemall_item_vip_fans_label);
      sKeys.put("layout/sharemall_item_vip_fans_label_has_0", R.layout.sharemall_item_vip_fans_label_has);
      sKeys.put("layout/sharemall_item_vip_fans_top_0", R.layout.sharemall_item_vip_fans_top);
      sKeys.put("layout/sharemall_item_vip_gift_detail_banner_0", R.layout.sharemall_item_vip_gift_detail_banner);
      sKeys.put("layout/sharemall_item_vip_gift_detail_info_0", R.layout.sharemall_item_vip_gift_detail_info);
      sKeys.put("layout/sharemall_item_vip_gift_top_0", R.layout.sharemall_item_vip_gift_top);
      sKeys.put("layout/sharemall_item_vip_guide_class_0", R.layout.sharemall_item_vip_guide_class);
      sKeys.put("layout/sharemall_item_vip_income_0", R.layout.sharemall_item_vip_income);
      sKeys.put("layout/sharemall_item_vip_label_0", R.layout.sharemall_item_vip_label);
      sKeys.put("layout/sharemall_item_vip_label_choice_0", R.layout.sharemall_item_vip_label_choice);
      sKeys.put("layout/sharemall_item_vip_label_member_0", R.layout.sharemall_item_vip_label_member);
      sKeys.put("layout/sharemall_item_vip_label_member_add_0", R.layout.sharemall_item_vip_label_member_add);
      sKeys.put("layout/sharemall_item_vip_notice_0", R.layout.sharemall_item_vip_notice);
      sKeys.put("layout/sharemall_item_vip_page_top_0", R.layout.sharemall_item_vip_page_top);
      sKeys.put("layout/sharemall_item_vip_rebate_0", R.layout.sharemall_item_vip_rebate);
      sKeys.put("layout/sharemall_item_vip_school_class_0", R.layout.sharemall_item_vip_school_class);
      sKeys.put("layout/sharemall_item_vip_store_add_goods_0", R.layout.sharemall_item_vip_store_add_goods);
      sKeys.put("layout/sharemall_item_vip_store_decoration_top_0", R.layout.sharemall_item_vip_store_decoration_top);
      sKeys.put("layout/sharemall_item_vip_store_goods_0", R.layout.sharemall_item_vip_store_goods);
      sKeys.put("layout/sharemall_item_vip_store_goods_add_0", R.layout.sharemall_item_vip_store_goods_add);
      sKeys.put("layout/sharemall_item_vip_store_goods_manager_0", R.layout.sharemall_item_vip_store_goods_manager);
      sKeys.put("layout/sharemall_item_vip_store_multi_pic_0", R.layout.sharemall_item_vip_store_multi_pic);
      sKeys.put("layout/sharemall_layout_address_empty_0", R.layout.sharemall_layout_address_empty);
      sKeys.put("layout/sharemall_layout_date_choice_0", R.layout.sharemall_layout_date_choice);
      sKeys.put("layout/sharemall_layout_empty_0", R.layout.sharemall_layout_empty);
      sKeys.put("layout/sharemall_layout_extension_group_top_0", R.layout.sharemall_layout_extension_group_top);
      sKeys.put("layout/sharemall_layout_guide_page_0", R.layout.sharemall_layout_guide_page);
      sKeys.put("layout/sharemall_layout_helper_platform_0", R.layout.sharemall_layout_helper_platform);
      sKeys.put("layout/sharemall_layout_image_code_0", R.layout.sharemall_layout_image_code);
      sKeys.put("layout/sharemall_layout_image_code_two_0", R.layout.sharemall_layout_image_code_two);
      sKeys.put("layout/sharemall_layout_mine_growth_task_0", R.layout.sharemall_layout_mine_growth_task);
      sKeys.put("layout/sharemall_layout_order_address_0", R.layout.sharemall_layout_order_address);
      sKeys.put("layout/sharemall_layout_pay_result_top_0", R.layout.sharemall_layout_pay_result_top);
      sKeys.put("layout/sharemall_layout_pay_result_top_groupon_0", R.layout.sharemall_layout_pay_result_top_groupon);
      sKeys.put("layout/sharemall_layout_refund_details_failed_0", R.layout.sharemall_layout_refund_details_failed);
      sKeys.put("layout/sharemall_layout_refund_details_input_no_0", R.layout.sharemall_layout_refund_details_input_no);
      sKeys.put("layout/sharemall_layout_refund_details_refuse_0", R.layout.sharemall_layout_refund_details_refuse);
      sKeys.put("layout/sharemall_layout_refund_details_success_0", R.layout.sharemall_layout_refund_details_success);
      sKeys.put("layout/sharemall_layout_refund_details_wait_deal_0", R.layout.sharemall_layout_refund_details_wait_deal);
      sKeys.put("layout/sharemall_layout_refund_empty_0", R.layout.sharemall_layout_refund_empty);
      sKeys.put("layout/sharemall_layout_title_bar_skin_0", R.layout.sharemall_layout_title_bar_skin);
      // Twin of id 300; the round trip from this tag ends in case 300 of createBindings251To300.
      sKeys.put("layout/sharemall_layout_title_shadow_0", R.layout.sharemall_layout_title_shadow);
      // Twin of id 301; the round trip from this tag reaches the first case of
      // createBindings301To313.
      sKeys.put("layout/sharemall_layout_upgrade_vip_title_0", R.layout.sharemall_layout_upgrade_vip_title);
      sKeys.put("layout/sharemall_layout_vip_member_guide_0", R.layout.sharemall_layout_vip_member_guide);
      sKeys.put("layout/sharemall_layout_vip_member_guide_withdraw_0", R.layout.sharemall_layout_vip_member_guide_withdraw);
      sKeys.put("layout/sharemall_layout_vip_store_guide_0", R.layout.sharemall_layout_vip_store_guide);
      sKeys.put("layout/sharemall_layout_vip_store_guide_goods_0", R.layout.sharemall_layout_vip_store_guide_goods);
      sKeys.put("layout/sharemall_pop_filter_time_income_0", R.layout.sharemall_pop_filter_time_income);
      sKeys.put("layout/sharemall_status_bar_0", R.layout.sharemall_status_bar);
      sKeys.put("layout/sharemall_top_coupon_good_0", R.layout.sharemall_top_coupon_good);
      sKeys.put("layout/sharemall_top_order_groupon_detail_0", R.layout.sharemall_top_order_groupon_detail);
      sKeys.put("layout/sharemall_top_packet_logistic_detail_0", R.layout.sharemall_top_packet_logistic_detail);
      sKeys.put("layout/sharemall_view_message_empty_0", R.layout.sharemall_view_message_empty);
      sKeys.put("layout/sharemall_vip_interests_0", R.layout.sharemall_vip_interests);
      // Last of the 313 entries, the twin of id 313. A layout added to layoutIds also needs a key
      // here, or getLayoutId on its tag returns 0.
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
    }
  }
}
