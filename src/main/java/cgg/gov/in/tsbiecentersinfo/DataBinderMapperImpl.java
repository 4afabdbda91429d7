/*
 * Maps this app's 49 data-bound layouts to the binding class for each one. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks the root view's tag string and constructs the matching binding.
 * getLayoutId goes the other way, from a tag string back to the resource id, through the
 * InnerLayoutIdLookup map, while convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. All tables are static, are filled once in static blocks, and must list the same
 * 49 layouts and tags; collectDependencies adds one more mapper from the data binding base
 * adapters library.
 */
package cgg.gov.in.tsbiecentersinfo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityAbsentiesDashboardBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityBarCodeCategoriesBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityBarcodeDetailsReportBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityBarcodeDetailsReportExpanBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityBarcodeDetailsReportSecondBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityBarcodeDetailsReportnewBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityCsDashboardBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityDashboardCenterInchargeBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityDashboardMenuBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityDownloadBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityGraphReportsBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityInactiveListBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityMainBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityOmrdataNotPrintedListBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityPdfviewBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityReportsBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityReporttabBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityScannedBarcodeBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivitySubmitPreviewBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityTabashboardBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.AdapterExamDatesBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.AdapterSubjectsBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.AppBarDashboardBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.DialogPreviewSubmitBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentAbsentiesBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentAddedBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentApprovedBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentBlankbarcodeDoBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentBlankbarcodesBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentBlankbarcodesTabBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentDownloadBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentMainBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentMallpracticesBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentNotofferingBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.FragmentPendingBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ItemPreviewSubmitBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutAbsenteeReportsBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutAbsentiesDataBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutBlankDataBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutBlankReportsBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutCentersDataBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutMalReportsBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutMalpracticeDataBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutNotofferdDataBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutNotofferdReportsBindingImpl;
import cgg.gov.in.tsbiecentersinfo.databinding.ProfileLayoutDashboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides DataBinderMapper and keeps no instance state, since every
 * table it reads is static, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 49 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as a layout
   * this mapper does not handle.
   */
  private static final int LAYOUT_ACTIONBARLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYABSENTIESDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYBARCODECATEGORIES = 3;

  private static final int LAYOUT_ACTIVITYBARCODEDETAILSREPORT = 4;

  private static final int LAYOUT_ACTIVITYBARCODEDETAILSREPORTEXPAN = 5;

  /**
   * The numbers follow the order of the layout file names, where an underscore sorts before a
   * lowercase letter. So activity_barcode_details_report_second gets 6 and
   * activity_barcode_details_reportnew gets 7, while the constants are listed in the order of
   * their own names.
   */
  private static final int LAYOUT_ACTIVITYBARCODEDETAILSREPORTNEW = 7;

  private static final int LAYOUT_ACTIVITYBARCODEDETAILSREPORTSECOND = 6;

  private static final int LAYOUT_ACTIVITYCSDASHBOARD = 8;

  private static final int LAYOUT_ACTIVITYDASHBOARDCENTERINCHARGE = 9;

  private static final int LAYOUT_ACTIVITYDASHBOARDMENU = 10;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 11;

  private static final int LAYOUT_ACTIVITYGRAPHREPORTS = 12;

  private static final int LAYOUT_ACTIVITYINACTIVELIST = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYOMRDATANOTPRINTEDLIST = 15;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 16;

  private static final int LAYOUT_ACTIVITYREPORTS = 17;

  private static final int LAYOUT_ACTIVITYREPORTTAB = 18;

  private static final int LAYOUT_ACTIVITYSCANNEDBARCODE = 19;

  private static final int LAYOUT_ACTIVITYSUBMITPREVIEW = 20;

  private static final int LAYOUT_ACTIVITYTABASHBOARD = 21;

  private static final int LAYOUT_ADAPTEREXAMDATES = 22;

  private static final int LAYOUT_ADAPTERSUBJECTS = 23;

  private static final int LAYOUT_APPBARDASHBOARD = 24;

  private static final int LAYOUT_DIALOGPREVIEWSUBMIT = 25;

  private static final int LAYOUT_FRAGMENTABSENTIES = 26;

  private static final int LAYOUT_FRAGMENTADDED = 27;

  private static final int LAYOUT_FRAGMENTAPPROVED = 28;

  private static final int LAYOUT_FRAGMENTBLANKBARCODEDO = 29;

  private static final int LAYOUT_FRAGMENTBLANKBARCODES = 30;

  private static final int LAYOUT_FRAGMENTBLANKBARCODESTAB = 31;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 32;

  private static final int LAYOUT_FRAGMENTMAIN = 33;

  private static final int LAYOUT_FRAGMENTMALLPRACTICES = 34;

  private static final int LAYOUT_FRAGMENTNOTOFFERING = 35;

  private static final int LAYOUT_FRAGMENTPENDING = 36;

  private static final int LAYOUT_HEADERLAYOUT = 37;

  private static final int LAYOUT_HEADERLAYOUTSCANTYPES = 38;

  private static final int LAYOUT_ITEMPREVIEWSUBMIT = 39;

  private static final int LAYOUT_LAYOUTABSENTEEREPORTS = 40;

  private static final int LAYOUT_LAYOUTABSENTIESDATA = 41;

  private static final int LAYOUT_LAYOUTBLANKDATA = 42;

  private static final int LAYOUT_LAYOUTBLANKREPORTS = 43;

  private static final int LAYOUT_LAYOUTCENTERSDATA = 44;

  /**
   * Same ordering rule as above: layout_mal_reports sorts before layout_malpractice_data because
   * an underscore comes before the letter p, so the reports layout gets 45 and the data layout
   * gets 46.
   */
  private static final int LAYOUT_LAYOUTMALPRACTICEDATA = 46;

  private static final int LAYOUT_LAYOUTMALREPORTS = 45;

  private static final int LAYOUT_LAYOUTNOTOFFERDDATA = 47;

  private static final int LAYOUT_LAYOUTNOTOFFERDREPORTS = 48;

  /**
   * Highest local id. A new layout needs the next number, an entry in the lookup below, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup; leaving out any of these makes one of
   * the lookup paths miss it.
   */
  private static final int LAYOUT_PROFILELAYOUTDASHBOARD = 49;

  // Maps resource layout ids to the local ids used by getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once when the class is first loaded, before any getDataBinder call can read the lookup.
    // Keys are R.layout resource ids, whose values are set by the resource build and not fixed
    // here; a repeated key would overwrite the earlier entry. The capacity of 49 given above is
    // only an initial size, not a limit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_layout, LAYOUT_ACTIONBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_absenties_dashboard, LAYOUT_ACTIVITYABSENTIESDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bar_code_categories, LAYOUT_ACTIVITYBARCODECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_details_report, LAYOUT_ACTIVITYBARCODEDETAILSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_details_report_expan, LAYOUT_ACTIVITYBARCODEDETAILSREPORTEXPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_details_report_second, LAYOUT_ACTIVITYBARCODEDETAILSREPORTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_details_reportnew, LAYOUT_ACTIVITYBARCODEDETAILSREPORTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cs_dashboard, LAYOUT_ACTIVITYCSDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_center_incharge, LAYOUT_ACTIVITYDASHBOARDCENTERINCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_menu, LAYOUT_ACTIVITYDASHBOARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graph_reports, LAYOUT_ACTIVITYGRAPHREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inactive_list, LAYOUT_ACTIVITYINACTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_omrdata_not_printed_list, LAYOUT_ACTIVITYOMRDATANOTPRINTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfview, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports, LAYOUT_ACTIVITYREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reporttab, LAYOUT_ACTIVITYREPORTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanned_barcode, LAYOUT_ACTIVITYSCANNEDBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_preview, LAYOUT_ACTIVITYSUBMITPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tabashboard, LAYOUT_ACTIVITYTABASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_exam_dates, LAYOUT_ADAPTEREXAMDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_subjects, LAYOUT_ADAPTERSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_dashboard, LAYOUT_APPBARDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preview_submit, LAYOUT_DIALOGPREVIEWSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_absenties, LAYOUT_FRAGMENTABSENTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_added, LAYOUT_FRAGMENTADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approved, LAYOUT_FRAGMENTAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blankbarcode_do, LAYOUT_FRAGMENTBLANKBARCODEDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blankbarcodes, LAYOUT_FRAGMENTBLANKBARCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blankbarcodes_tab, LAYOUT_FRAGMENTBLANKBARCODESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mallpractices, LAYOUT_FRAGMENTMALLPRACTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notoffering, LAYOUT_FRAGMENTNOTOFFERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending, LAYOUT_FRAGMENTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout_scantypes, LAYOUT_HEADERLAYOUTSCANTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_submit, LAYOUT_ITEMPREVIEWSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_absentee_reports, LAYOUT_LAYOUTABSENTEEREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_absenties_data, LAYOUT_LAYOUTABSENTIESDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blank_data, LAYOUT_LAYOUTBLANKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blank_reports, LAYOUT_LAYOUTBLANKREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_centers_data, LAYOUT_LAYOUTCENTERSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mal_reports, LAYOUT_LAYOUTMALREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_malpractice_data, LAYOUT_LAYOUTMALPRACTICEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notofferd_data, LAYOUT_LAYOUTNOTOFFERDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notofferd_reports, LAYOUT_LAYOUTNOTOFFERDREPORTS);
    // Last of 49 entries, one for every local id from 1 to 49. A layout left out here makes
    // getDataBinder return null for it, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_layout_dashboard, LAYOUT_PROFILELAYOUTDASHBOARD);
  }

  /**
   * Turns a layout resource id and its inflated root view into the binding object for that layout.
   * Example: with layoutId equal to R.layout.fragment_main the lookup yields 33 and the switch
   * reaches LAYOUT_FRAGMENTMAIN. If the view's tag is exactly "layout/fragment_main_0", a new
   * FragmentMainBindingImpl is built from the component and view; any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that the static block never stored, for example a layout belonging to another mapper,
    // comes back as 0 instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids this mapper knows go on to the tag check. Every other id skips the tag read and
    // falls through to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with equals in each case, so it must be a String equal
      // to the expected text. A tag of any other type never matches and ends in
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with an unchecked exception. This
      // keeps a missing tag apart from an unknown layout id, which returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls into the next. There is no default
      // branch, and no positive value outside 1 to 49 can reach the switch because the lookup
      // stores only those values.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBARLAYOUT: {
          // The expected literal is the receiver of equals, so the call never runs on a null
          // receiver; a null tag has already thrown above.
          if ("layout/action_bar_layout_0".equals(tag)) {
            return new ActionBarLayoutBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually found. This is what a
          // caller sees when a view inflated from one layout is passed with the id of another.
          throw new IllegalArgumentException("The tag for action_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABSENTIESDASHBOARD: {
          if ("layout/activity_absenties_dashboard_0".equals(tag)) {
            return new ActivityAbsentiesDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_absenties_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODECATEGORIES: {
          if ("layout/activity_bar_code_categories_0".equals(tag)) {
            return new ActivityBarCodeCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bar_code_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODEDETAILSREPORT: {
          if ("layout/activity_barcode_details_report_0".equals(tag)) {
            return new ActivityBarcodeDetailsReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_details_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODEDETAILSREPORTEXPAN: {
          if ("layout/activity_barcode_details_report_expan_0".equals(tag)) {
            return new ActivityBarcodeDetailsReportExpanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_details_report_expan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODEDETAILSREPORTSECOND: {
          if ("layout/activity_barcode_details_report_second_0".equals(tag)) {
            return new ActivityBarcodeDetailsReportSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_details_report_second is invalid. Received: " + tag);
        }
        // Handles local id 7 although it comes after the case for 6. The order of cases has no
        // effect because each case holds a distinct constant.
        case  LAYOUT_ACTIVITYBARCODEDETAILSREPORTNEW: {
          if ("layout/activity_barcode_details_reportnew_0".equals(tag)) {
            return new ActivityBarcodeDetailsReportnewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_details_reportnew is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCSDASHBOARD: {
          if ("layout/activity_cs_dashboard_0".equals(tag)) {
            return new ActivityCsDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cs_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARDCENTERINCHARGE: {
          if ("layout/activity_dashboard_center_incharge_0".equals(tag)) {
            return new ActivityDashboardCenterInchargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_center_incharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARDMENU: {
          if ("layout/activity_dashboard_menu_0".equals(tag)) {
            return new ActivityDashboardMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRAPHREPORTS: {
          if ("layout/activity_graph_reports_0".equals(tag)) {
            return new ActivityGraphReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_graph_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINACTIVELIST: {
          if ("layout/activity_inactive_list_0".equals(tag)) {
            return new ActivityInactiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inactive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOMRDATANOTPRINTEDLIST: {
          if ("layout/activity_omrdata_not_printed_list_0".equals(tag)) {
            return new ActivityOmrdataNotPrintedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_omrdata_not_printed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdfview_0".equals(tag)) {
            return new ActivityPdfviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTS: {
          if ("layout/activity_reports_0".equals(tag)) {
            return new ActivityReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTTAB: {
          if ("layout/activity_reporttab_0".equals(tag)) {
            return new ActivityReporttabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reporttab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNEDBARCODE: {
          if ("layout/activity_scanned_barcode_0".equals(tag)) {
            return new ActivityScannedBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanned_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITPREVIEW: {
          if ("layout/activity_submit_preview_0".equals(tag)) {
            return new ActivitySubmitPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABASHBOARD: {
          if ("layout/activity_tabashboard_0".equals(tag)) {
            return new ActivityTabashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tabashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREXAMDATES: {
          if ("layout/adapter_exam_dates_0".equals(tag)) {
            return new AdapterExamDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_exam_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUBJECTS: {
          if ("layout/adapter_subjects_0".equals(tag)) {
            return new AdapterSubjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_subjects is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARDASHBOARD: {
          if ("layout/app_bar_dashboard_0".equals(tag)) {
            return new AppBarDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREVIEWSUBMIT: {
          if ("layout/dialog_preview_submit_0".equals(tag)) {
            return new DialogPreviewSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preview_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABSENTIES: {
          if ("layout/fragment_absenties_0".equals(tag)) {
            return new FragmentAbsentiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_absenties is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDED: {
          if ("layout/fragment_added_0".equals(tag)) {
            return new FragmentAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_added is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVED: {
          if ("layout/fragment_approved_0".equals(tag)) {
            return new FragmentApprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLANKBARCODEDO: {
          if ("layout/fragment_blankbarcode_do_0".equals(tag)) {
            return new FragmentBlankbarcodeDoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blankbarcode_do is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLANKBARCODES: {
          if ("layout/fragment_blankbarcodes_0".equals(tag)) {
            return new FragmentBlankbarcodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blankbarcodes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLANKBARCODESTAB: {
          if ("layout/fragment_blankbarcodes_tab_0".equals(tag)) {
            return new FragmentBlankbarcodesTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blankbarcodes_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLPRACTICES: {
          if ("layout/fragment_mallpractices_0".equals(tag)) {
            return new FragmentMallpracticesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mallpractices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTOFFERING: {
          if ("layout/fragment_notoffering_0".equals(tag)) {
            return new FragmentNotofferingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notoffering is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDING: {
          if ("layout/fragment_pending_0".equals(tag)) {
            return new FragmentPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUT: {
          if ("layout/header_layout_0".equals(tag)) {
            return new HeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUTSCANTYPES: {
          if ("layout/header_layout_scantypes_0".equals(tag)) {
            return new HeaderLayoutScantypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout_scantypes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWSUBMIT: {
          if ("layout/item_preview_submit_0".equals(tag)) {
            return new ItemPreviewSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTABSENTEEREPORTS: {
          if ("layout/layout_absentee_reports_0".equals(tag)) {
            return new LayoutAbsenteeReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_absentee_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTABSENTIESDATA: {
          if ("layout/layout_absenties_data_0".equals(tag)) {
            return new LayoutAbsentiesDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_absenties_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLANKDATA: {
          if ("layout/layout_blank_data_0".equals(tag)) {
            return new LayoutBlankDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blank_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLANKREPORTS: {
          if ("layout/layout_blank_reports_0".equals(tag)) {
            return new LayoutBlankReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blank_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCENTERSDATA: {
          if ("layout/layout_centers_data_0".equals(tag)) {
            return new LayoutCentersDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_centers_data is invalid. Received: " + tag);
        }
        // Handles 45, and the next case handles 46, in line with the numbering of the two
        // constants.
        case  LAYOUT_LAYOUTMALREPORTS: {
          if ("layout/layout_mal_reports_0".equals(tag)) {
            return new LayoutMalReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mal_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMALPRACTICEDATA: {
          if ("layout/layout_malpractice_data_0".equals(tag)) {
            return new LayoutMalpracticeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_malpractice_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTOFFERDDATA: {
          if ("layout/layout_notofferd_data_0".equals(tag)) {
            return new LayoutNotofferdDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notofferd_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTOFFERDREPORTS: {
          if ("layout/layout_notofferd_reports_0".equals(tag)) {
            return new LayoutNotofferdReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notofferd_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILELAYOUTDASHBOARD: {
          if ("layout/profile_layout_dashboard_0".equals(tag)) {
            return new ProfileLayoutDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_layout_dashboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is never
    // read on this path, and null means this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload that receives several root views for one layout. It returns null for every input. Its
   * only other outcome is the RuntimeException below, when a known layout's first view has no tag,
   * so no binding is ever built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is only read when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, with the same 0 result for an id that was never
    // stored.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout id is known.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/fragment_main_0" gives
   * R.layout.fragment_main. The first lookup reads InnerLayoutIdLookup.sKeys, which runs that
   * class's static block and fills the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the inner map; 0 is also the result for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not in the table, such as
    // "layout/fragment_main_1". The result is kept as an Integer so that case can be checked
    // before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only happens on a non-null value, so an unknown tag gives 0 and not a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 0 gives "_all", 1 gives "data", 2 gives "examDates"
   * and 3 gives "viewModel". Any other id, including a negative one, is not in the SparseArray,
   * and the null that get returns is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult besides this one. Each call builds a new list holding a new
   * instance of the data binding library's base adapters mapper, and the capacity of 1 matches
   * that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because its simple name is the same as this class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id table. As a nested class, its static block runs on the first read
   * of sKeys, which happens in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 3 are dense, so a SparseArray with capacity 4 holds them without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", and ids 1 to 3 name single variables in alphabetical order of their
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "examDates");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. Like InnerBrLookup, it is filled on
   * the first read of sKeys, so it is built only when getLayoutId gets a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 49 keys are the same tag strings that getDataBinder compares against, and each value is
     * the resource id whose switch case expects that tag, so both directions agree. The capacity
     * is only an initial size for the HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is "layout/" plus the layout file name plus "_0". If a key here differed from the
      // literal in getDataBinder, getLayoutId would return a layout whose binding then rejects the
      // same tag.
      sKeys.put("layout/action_bar_layout_0", R.layout.action_bar_layout);
      sKeys.put("layout/activity_absenties_dashboard_0", R.layout.activity_absenties_dashboard);
      sKeys.put("layout/activity_bar_code_categories_0", R.layout.activity_bar_code_categories);
      sKeys.put("layout/activity_barcode_details_report_0", R.layout.activity_barcode_details_report);
      sKeys.put("layout/activity_barcode_details_report_expan_0", R.layout.activity_barcode_details_report_expan);
      sKeys.put("layout/activity_barcode_details_report_second_0", R.layout.activity_barcode_details_report_second);
      sKeys.put("layout/activity_barcode_details_reportnew_0", R.layout.activity_barcode_details_reportnew);
      sKeys.put("layout/activity_cs_dashboard_0", R.layout.activity_cs_dashboard);
      sKeys.put("layout/activity_dashboard_center_incharge_0", R.layout.activity_dashboard_center_incharge);
      sKeys.put("layout/activity_dashboard_menu_0", R.layout.activity_dashboard_menu);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_graph_reports_0", R.layout.activity_graph_reports);
      sKeys.put("layout/activity_inactive_list_0", R.layout.activity_inactive_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_omrdata_not_printed_list_0", R.layout.activity_omrdata_not_printed_list);
      sKeys.put("layout/activity_pdfview_0", R.layout.activity_pdfview);
      sKeys.put("layout/activity_reports_0", R.layout.activity_reports);
      sKeys.put("layout/activity_reporttab_0", R.layout.activity_reporttab);
      sKeys.put("layout/activity_scanned_barcode_0", R.layout.activity_scanned_barcode);
      sKeys.put("layout/activity_submit_preview_0", R.layout.activity_submit_preview);
      sKeys.put("layout/activity_tabashboard_0", R.layout.activity_tabashboard);
      sKeys.put("layout/adapter_exam_dates_0", R.layout.adapter_exam_dates);
      sKeys.put("layout/adapter_subjects_0", R.layout.adapter_subjects);
      sKeys.put("layout/app_bar_dashboard_0", R.layout.app_bar_dashboard);
      sKeys.put("layout/dialog_preview_submit_0", R.layout.dialog_preview_submit);
      sKeys.put("layout/fragment_absenties_0", R.layout.fragment_absenties);
      sKeys.put("layout/fragment_added_0", R.layout.fragment_added);
      sKeys.put("layout/fragment_approved_0", R.layout.fragment_approved);
      sKeys.put("layout/fragment_blankbarcode_do_0", R.layout.fragment_blankbarcode_do);
      sKeys.put("layout/fragment_blankbarcodes_0", R.layout.fragment_blankbarcodes);
      sKeys.put("layout/fragment_blankbarcodes_tab_0", R.layout.fragment_blankbarcodes_tab);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_mallpractices_0", R.layout.fragment_mallpractices);
      sKeys.put("layout/fragment_notoffering_0", R.layout.fragment_notoffering);
      sKeys.put("layout/fragment_pending_0", R.layout.fragment_pending);
      sKeys.put("layout/header_layout_0", R.layout.header_layout);
      sKeys.put("layout/header_layout_scantypes_0", R.layout.header_layout_scantypes);
      sKeys.put("layout/item_preview_submit_0", R.layout.item_preview_submit);
      sKeys.put("layout/layout_absentee_reports_0", R.layout.layout_absentee_reports);
      sKeys.put("layout/layout_absenties_data_0", R.layout.layout_absenties_data);
      sKeys.put("layout/layout_blank_data_0", R.layout.layout_blank_data);
      sKeys.put("layout/layout_blank_reports_0", R.layout.layout_blank_reports);
      sKeys.put("layout/layout_centers_data_0", R.layout.layout_centers_data);
      sKeys.put("layout/layout_mal_reports_0", R.layout.layout_mal_reports);
      sKeys.put("layout/layout_malpractice_data_0", R.layout.layout_malpractice_data);
      sKeys.put("layout/layout_notofferd_data_0", R.layout.layout_notofferd_data);
      sKeys.put("layout/layout_notofferd_reports_0", R.layout.layout_notofferd_reports);
      // Last of the 49 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a line here
      // could still bind from its resource id, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/profile_layout_dashboard_0", R.layout.profile_layout_dashboard);
    }
  }
}
