/*
 * Turns a list of funding options into card views and builds the whole list once, at construction.
 * init walks the options in order and derives for each a masked last-digits line, a drawable
 * chosen by label, an image href and an optional backup line taken from the option's last plan.
 * After the loop it appends one fixed "Add card" entry. getListOfPaymentSourceCards hands back
 * that same list afterwards.
 */
package com.paypal.pyplcheckout.model;

import android.content.Context;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.home.view.customviews.PaymentSourceCardView;
import com.paypal.pyplcheckout.instrumentation.PLog;
import com.paypal.pyplcheckout.pojo.FundingInstrument;
import com.paypal.pyplcheckout.pojo.FundingOption;
import com.paypal.pyplcheckout.pojo.Plan;

import java.util.ArrayList;
import java.util.List;

public class FundingOptionConverter {

    /**
     * Needed by init for resources, the subtype text and every card view it creates.
     */
    private Context context;
    private List<FundingOption> fundingOptionList;
    private List<PaymentSourceCardView> paymentSourceCardViewList = new ArrayList<>();
    private static final String TAG = FundingOptionConverter.class.getSimpleName();

    /**
     * Both fields must be assigned before init runs, because init reads them.
     */
    public FundingOptionConverter(Context context,List<FundingOption> fundingOptionList) {
        this.fundingOptionList = fundingOptionList;
        this.context = context;
        init();
    }

    /**
     * Matches the label exactly, case included. An unknown label falls back to the dark bank
     * background, the same image as "BANK", and a null label makes the String switch throw
     * NullPointerException.
     */
    private int getBackgroundImageFromLabel(String label) {
        int imageResourceId;
        switch (label) {
            case "Carte Aurore":
                imageResourceId = R.drawable.ic_aurore;
                break;
            case "Cofinoga ou Privil\u00e8ge":
                imageResourceId = R.drawable.ic_cofinoga;
                break;
            case "Carte Bancaire":
                imageResourceId = R.drawable.ic_cb;
                break;
            case "HiperCard":
                imageResourceId = R.drawable.ic_hipercard;
                break;
            case "PayPal Credit":
                imageResourceId = R.drawable.ic_pp_credit;
                break;
            case "BANK":
                imageResourceId = R.drawable.ic_bank_dark_bg;
                break;
            case "Add Card":
                imageResourceId = R.drawable.ic_add;
                break;
            case "Apply Credit":
                imageResourceId = R.drawable.ic_applynoshadow;
                break;
            case "American Express":
                imageResourceId = R.drawable.ic_amex;
                break;
            case "eBay MasterCard":
                imageResourceId = R.drawable.ic_ebay_mastetcard;
                break;
            case "Chase":
                imageResourceId = R.drawable.ic_chase;
                break;
            case "Bank of America":
                imageResourceId = R.drawable.ic_boa;
                break;
            case "Discover":
                imageResourceId = R.drawable.ic_discover;
                break;
            case "PayPal MasterCard":
                imageResourceId = R.drawable.ic_ppmc;
                break;
            case "Visa":
                imageResourceId = R.drawable.ic_updatedvisa;
                break;
            case "Maestro":
                imageResourceId = R.drawable.ic_maestro;
                break;
            case "Hiper":
                imageResourceId = R.drawable.ic_hiper;
                break;
            case "Capitol One":
                imageResourceId = R.drawable.ic_capitolone;
                break;
            case "MasterCard":
                imageResourceId = R.drawable.ic_mc;
                break;
            case "Union Pay":
                imageResourceId = R.drawable.ic_union_pay;
                break;
            case "PayPal Balance":
                imageResourceId = R.drawable.ic_balance_blue_png;
                break;
            case "PayPal Smart Connect":
                imageResourceId = R.drawable.ic_pp_smart_connect;
                break;
            case "Elo":
                imageResourceId = R.drawable.ic_elo;
                break;
            default:
                imageResourceId = R.drawable.ic_bank_dark_bg;
        }
        return imageResourceId;
    }

    private void init() {
        // Four copies of the same glyph form the mask placed before the visible card digits.
        String unicodeForWhiteSquare = new String(Character.toChars(65381));
        unicodeForWhiteSquare = unicodeForWhiteSquare + unicodeForWhiteSquare + unicodeForWhiteSquare + unicodeForWhiteSquare;

        // A second glyph, also repeated four times, masks the digits in the backup line.
        String unicodeForSmallBlackSquare = new String(Character.toChars(183));
        unicodeForSmallBlackSquare = unicodeForSmallBlackSquare + unicodeForSmallBlackSquare + unicodeForSmallBlackSquare + unicodeForSmallBlackSquare;

        for (int i = 0; i < fundingOptionList.size(); i++) {
            FundingInstrument fundingInstrument = fundingOptionList.get(i).getFundingInstrument();

            String lastDigits = fundingInstrument.getLastDigits();
            String maskedLastDigits;
            // With last digits "1234" the text is the four mask glyphs, a space, then "1234"; an
            // instrument without digits gets an empty line.
            if (lastDigits != null) {
                maskedLastDigits = unicodeForWhiteSquare + " " + lastDigits;
            } else {
                maskedLastDigits = "";
            }

            String label = fundingInstrument.getLabel();
            String type = fundingInstrument.getType();
            String instrumentSubType = fundingInstrument.getInstrumentSubType(context);
            // The href is read only when an image exists; otherwise the card gets an empty URL.
            String imagedUrl = fundingInstrument.getImage() != null? fundingInstrument.getImage().getUrl().getHref() :"";
            int bgImage = getBackgroundImageFromLabel(label);
            boolean isPreferred = fundingInstrument.isPreferred();

            String backupString = "";
            String id = fundingInstrument.getId();
            // Uses the last plan from getAllPlans; an empty plan list makes the index -1, and get
            // throws. The same plan supplies the backup instrument and the plan id below.
            Plan plan = fundingOptionList.get(i).getAllPlans().get((fundingOptionList.get(i).getAllPlans().size()) - 1);
            FundingInstrument backupfundingInstrument = plan.getBackupFundingInstrument();

            // The backup line appears only when the plan has a backup instrument. Its form is the
            // localized prefix, the backup label, then, when last digits exist, the small glyphs and
            // the digits with no space before them.
            if (backupfundingInstrument != null) {
                backupString = context.getResources().getString(R.string.paypal_checkout_backup);
                backupString += " " + backupfundingInstrument.getLabel();
                if (backupfundingInstrument.getLastDigits() != null) {
                    backupString += " " + unicodeForSmallBlackSquare + backupfundingInstrument.getLastDigits();
                }
            }
            String planId = plan.getId();

            // Each card gets the plan and its id, the masked digits, the label-based background,
            // the preferred flag and the backup line, along with the instrument id and image URL.
            PaymentSourceCardView paymentSourceCardLayout = new PaymentSourceCardView(context, plan, planId, instrumentSubType, type, label, maskedLastDigits, bgImage, isPreferred, false, backupString, true,id, imagedUrl, null, null, null,null);
            PLog.d(TAG,"card added "+lastDigits+type+label);
            paymentSourceCardViewList.add(paymentSourceCardLayout);

        }

        // Appended after the loop, so it is always the last card and the list holds one more card
        // than there are options; two options give three cards. It has no plan and uses the "Add
        // Card" background.
        PaymentSourceCardView addPaymentSourceCardLayout = new PaymentSourceCardView(context, null, "Add_card", "", "", "", "", getBackgroundImageFromLabel("Add Card"),
                false, false, "", false, "Add_Card", "", null, null, null,null);
        paymentSourceCardViewList.add(addPaymentSourceCardLayout);
    }


    /**
     * Returns the field itself, so callers see and can change the same list that init built.
     */
    public synchronized List<PaymentSourceCardView> getListOfPaymentSourceCards(){
        return paymentSourceCardViewList;
    }


}
