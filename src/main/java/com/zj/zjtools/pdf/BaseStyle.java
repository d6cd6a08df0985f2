/*
 * Builds a set of shared iText fonts once, when the class loads, and keeps them in public static
 * fields for other PDF code, alongside two page-event handlers. Each handler acts only once it is
 * registered on a PdfWriter. On every finished page, PageFooter writes a centred page number under
 * the art box, and HeadFootInfoPdfPageEvent writes a fixed heading above the content area and a
 * signature row below it, both straight onto the direct content.
 */
package com.zj.zjtools.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.IOException;

public class BaseStyle {
    // 基础字体对象（黑体14加粗）
    public static Font headFont;
    // 基础字体对象（黑体18加粗）
    public static Font keyFont;
    // 基础字体对象（黑体10.5）
    public static Font textfont;
    // 基础字体对象（黑体9）
    public static Font pageHeaderFont;

    // 基础字体对象（黑体10）
    public static Font textfont_H;
    // 基础字体对象（黑体12）
    public static Font textfont_B;

    // 基础字体路径1
    private static final String fontPath = BaseStyle.class.getResource("/") + "DroidSansFallback.ttf";
    // 基础字体路径2（仿宋）
    private static final String simSum = BaseStyle.class.getResource("/") + "仿宋_GB2312.ttf";
    // 基础字体路径3（黑体）
    private static final String simHei = BaseStyle.class.getResource("/") + "微软正黑体.ttf";

    // 静态代码块给字体对象赋值
    static {
        // Any failure here is thrown on, so the class does not load with its Font fields null.
        try {
            BaseFont bfChinese = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
            // All six fonts below share this font, which is read from a file at the classpath root
            // with Identity-H encoding; they differ only in size and weight.
            bfChinese = BaseFont.createFont(simHei, BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
            headFont = new Font(bfChinese, 14, Font.BOLD);
            keyFont = new Font(bfChinese, 18, Font.BOLD);
            textfont = new Font(bfChinese, 10.5f, Font.NORMAL);
            pageHeaderFont = new Font(bfChinese, 9f, Font.NORMAL);
            textfont_H = new Font(bfChinese, 10, Font.NORMAL);
            textfont_B = new Font(bfChinese, 12, Font.NORMAL);
        } catch (DocumentException e) {
            throw new ExceptionConverter(e);
        } catch (IOException e) {
            throw new ExceptionConverter(e);
        }
    }

    /**
     * PDF页码类
     */
    public static class PageFooter extends PdfPageEventHelper {
        public void onEndPage(PdfWriter writer, Document document) {

            // 获取书写大小
            Rectangle rect = writer.getBoxSize("art");
            // The writer must have an "art" box set, because its edges place the text: centred
            // midway between left and right, and 18 points below its bottom edge. For example, a
            // box from 36 to 559 puts the label at x 297.5.
            ColumnText.showTextAligned(writer.getDirectContent(),
                    Element.ALIGN_CENTER, new Phrase(
                            String.format("page %d", writer.getPageNumber())),
                    (rect.getLeft() + rect.getRight()) / 2, rect.getBottom() - 18, 0);
            System.out.println("right: " + rect.getRight() + "---------------");
            System.out.println("top: " + rect.getTop() + "---------------");
            System.out.println("left: " + rect.getLeft() + "---------------");
            System.out.println("bottom: " + rect.getBottom() + "---------------");
        }
    }


    /**
     * This is an inner, non-static class, so it can only be created through a BaseStyle instance.
     */
    class HeadFootInfoPdfPageEvent extends PdfPageEventHelper {

        public void onEndPage(PdfWriter writer, Document document) {
            try {
                PdfContentByte headAndFootPdfContent = writer.getDirectContent();
                headAndFootPdfContent.saveState();
                headAndFootPdfContent.beginText();
                // The font is read from a fixed file path each time a page ends; if that fails,
                // the catch below prints the error and the page ends without this text.
                BaseFont bfChinese = BaseFont.createFont("C:/WINDOWS/Fonts/SIMSUN.TTC,1", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
                //设置字体格式大小
                headAndFootPdfContent.setFontAndSize(bfChinese, 12);

                // document.top(-20) lies 20 points above the top margin line and top(-5) lies 5
                // points above it, so the title sits over the second row; bottom(-20) below is
                // likewise 20 points under the bottom margin line.
                float x = document.top(-20);
                float x1 = document.top(-5);
                headAndFootPdfContent.showTextAligned(Element.ALIGN_CENTER, "******责任公司入库单", (document.right() + document.left()) / 2, x, 0);
                headAndFootPdfContent.showTextAligned(Element.ALIGN_LEFT, "年月日", document.left() + 100, x1, 0);
                headAndFootPdfContent.showTextAligned(Element.ALIGN_CENTER, "入库单号：ABC", (document.right() + document.left()) / 2, x1, 0);
                headAndFootPdfContent.showTextAligned(Element.ALIGN_RIGHT, " 单位：册", document.right() - 100, x1, 0);
                float y = document.bottom(- 20);
                headAndFootPdfContent.showTextAligned(Element.ALIGN_LEFT, "负责人：", document.left() + 100, y, 0);
                headAndFootPdfContent.showTextAligned(Element.ALIGN_CENTER, "   库管员：    ", (document.right() + document.left()) / 2, y, 0);
                headAndFootPdfContent.showTextAligned(Element.ALIGN_RIGHT, " 经手人：", document.right() - 100, y, 0);
                // endText and restoreState must pair with beginText and saveState above, or later
                // drawing on this page inherits this text state.
                headAndFootPdfContent.endText();
                headAndFootPdfContent.restoreState();
            } catch (DocumentException de) {
                de.printStackTrace();
            } catch (IOException de) {
                de.printStackTrace();
            }
        }
    }

}
