package com.zj.zjtools.pdf;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

/**
 * PDF段落、表格和单元格的创建工具类
 */
public class PDFUtils {

	/**
	 * 创建段落
	 *
	 * @param text      段落文字
	 * @param font      字体
	 * @param alignment 对齐方式，如 Element.ALIGN_CENTER
	 * @return 段落
	 */
	public static Paragraph createParagraph(String text, Font font, int alignment) {
		Paragraph paragraph = new Paragraph(text, font);
		paragraph.setAlignment(alignment);
		return paragraph;
	}

	/**
	 * 创建占满页面文字宽度的表格
	 *
	 * @param widths 各列的相对宽度
	 * @return 表格
	 */
	public static PdfPTable createTable(float[] widths) {
		PdfPTable table = new PdfPTable(widths);
		table.setWidthPercentage(100f);
		return table;
	}

	/**
	 * 创建单元格
	 *
	 * @param value   单元格文字
	 * @param font    字体
	 * @param valign  垂直对齐方式
	 * @param halign  水平对齐方式
	 * @param colspan 合并的列数
	 * @param rowspan 合并的行数
	 * @return 单元格
	 */
	public static PdfPCell createCell(String value, Font font, int valign, int halign, int colspan, int rowspan) {
		PdfPCell cell = new PdfPCell(new Phrase(value, font));
		cell.setVerticalAlignment(valign);
		cell.setHorizontalAlignment(halign);
		cell.setColspan(colspan);
		cell.setRowspan(rowspan);
		return cell;
	}

	/**
	 * 创建带背景色的单元格
	 *
	 * @param color 背景色
	 * @return 单元格
	 * @see #createCell(String, Font, int, int, int, int)
	 */
	public static PdfPCell createCell(String value, Font font, int valign, int halign, int colspan, int rowspan, BaseColor color) {
		PdfPCell cell = createCell(value, font, valign, halign, colspan, rowspan);
		cell.setBackgroundColor(color);
		return cell;
	}
}
