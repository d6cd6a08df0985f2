/*
 * Builds a blank loan application form as an A4 PDF with iText and writes it to a file. The
 * constructor opens the output file and the document and records the document's metadata.
 * generatePDF then attaches PageHeader as the page event, writes the title, the three-column form
 * table, the declaration and the signature lines, and closes the document and the writer. The
 * document and writer fields carry state between those two calls, so the constructor must run
 * first, and each instance produces one file.
 */
package com.zj.zjtools.pdf;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class LoadApplicationPDF {
	/**
	 * Writes the form to a fixed Windows path. Any failure, including the ExceptionConverter
	 * thrown by the constructor, is printed and not rethrown.
	 */
	public static void main(String[] args) {
		File file = new File("D:/16.pdf");
	    LoadApplicationPDF contractPDF;
		try {
			contractPDF = new LoadApplicationPDF(file);
			contractPDF.generatePDF();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The constructor opens these and generatePDF fills and closes them, so generatePDF must
	 * follow the constructor on the same instance.
	 */
	Document document = null;
	PdfWriter writer = null;
	
	/**
	 * A file that cannot be opened is thrown on, wrapped in an ExceptionConverter, so no instance
	 * is left without its writer.
	 */
	public LoadApplicationPDF(File file) {
		// The margins are 90.14pt left and right and 72pt top and bottom on A4 (595 x 842pt). That
		// leaves a text column from x=90.14 to 504.86 and from y=72 to 770, which the page events
		// below rely on.
		try {
			// 设置参数
			document = new Document(PageSize.A4, 90.14f, 90.14f, 72f, 72f);
			// 获取 Writer
			writer = PdfWriter.getInstance(document, new FileOutputStream(file));
			document.open();
			// 添加标题、作者以及其它信息
			document.addTitle("acmefinance");
			document.addAuthor("author");
			document.addSubject("扣款授权书");
			document.addKeywords("合同");
			document.addCreator("acmefinance.example");
			document.addCreationDate();
		} catch (Exception e) {
			// ExceptionConverter is unchecked, so callers need no try block for the file or
			// document errors raised here.
			throw new ExceptionConverter(e);
		}
	}
	
	/**
	 * Runs as each page ends and draws a centred, underlined header line above the body text.
	 */
	public class PageHeader extends PdfPageEventHelper {
        public void onEndPage(PdfWriter writer, Document document) {
        	// The art box is set by generatePDF before any page ends. Centring on its right edge,
        	// 297.5, centres the header on the page because that is half of A4's 595pt width. Its
        	// top, 770, is 842 minus the 72pt top margin, so the header sits on the top margin
        	// line.
        	Rectangle rect = writer.getBoxSize("art");
        	// The underline runs beneath the 57 spaces on each side too, so it draws a rule across
        	// the header with the name in the middle and a dot at each end. 0.5 is the line
        	// thickness and -2.5 moves the line below the baseline.
        	Phrase phrase = new Phrase(new Chunk("." + StringUtils.repeat(" ", 57) + "某某机构" + StringUtils.repeat(" ", 57) + ".", BaseStyle.pageHeaderFont).setUnderline(0.5f, -2.5f));
            //Adds the header on the top side of the document
            ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER, phrase, rect.getRight(), rect.getTop(), 0);
        }
    }
	
    /**
     * Draws a title line at the top of each page with its own embedded font, straight onto the
     * page content.
     */
    class HeadFootInfoPdfPageEvent extends PdfPageEventHelper {
		public void onEndPage(PdfWriter writer, Document document) {
			// saveState and restoreState bracket the drawing so the font and line cap set here do
			// not carry over into content drawn on the page afterwards.
			try {
				 // 获得内容封装对象  
				 PdfContentByte content = writer.getDirectContent(); 
				 // 保存当前状态
				 content.saveState(); 
				 // 开始文件  
				 content.beginText();  
				 // 设置字体  
				 BaseFont bfChinese;
				 // Index 1 picks the second face in the SimSun collection file. IDENTITY_H with
				 // EMBEDDED lets the Chinese glyphs display without the font installed. If the
				 // file cannot be read, the exception is printed and the page ends without this
				 // title.
				 bfChinese = BaseFont.createFont("C:/WINDOWS/Fonts/SIMSUN.TTC,1", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);  
				 content.setFontAndSize(bfChinese, 12);  
				 // 圆角矩形  
				 content.roundRectangle(72, 72, 72, 72, 90);  
				 // x is midway between the margins, (90.14 + 504.86) / 2 = 297.5.
				 // document.top(-20) gives 842 - (72 - 20) = 790, which is 20pt above the top
				 // margin line.
				 content.showTextAligned(PdfContentByte.ALIGN_CENTER , "******责任公司入库单", (document.right() + document.left()) / 2, document.top(-20), 0);
				 content.setLineCap(PdfContentByte.LINE_CAP_ROUND); 
				 // 结束文件  
				 content.endText();  
				 // 恢复到上一次的状态  
				 content.restoreState();
			} catch (DocumentException de) {
				de.printStackTrace();
			} catch (IOException de) {
				de.printStackTrace();
			}
		}
    }
	
	/**
	 * 创建一个pdf文件文档并将数据填充进去<br>
	 */
	public void generatePDF() throws FileNotFoundException, DocumentException, Exception{
		// PageHeader reads only the right and top edges of this box. It is set before the event is
		// attached and before any content is added, so it exists when the first page ends.
		Rectangle rect = new Rectangle(90.14f, 72f, 297.5f, 770);
		rect.setBorderColor(BaseColor.BLACK);
		writer.setBoxSize("art", rect);
		// The event is registered before any content is added, so every page, including the first,
		// gets the header.
		writer.setPageEvent(new PageHeader());
	    document.open();  
	    // 居中
	    document.add(PDFUtils.createParagraph("\n\n\n信托贷款申请表\n\n", BaseStyle.headFont, Element.ALIGN_CENTER));
	    
	    // These are relative widths: the number, label and value columns take 1/16, 5/16 and 10/16
	    // of the table width.
	    float[] widths = new float[]{1f, 5f, 10f};
	    PdfPTable table = PDFUtils.createTable(widths);
	    // The light blue fill marks the section heading rows.
	    BaseColor color = new BaseColor(219, 238, 243);
	    // Section headings pass 3 where data cells pass 1, matching the three columns so that each
	    // heading fills a whole row. The table fills row by row in groups of three cells. Adding
	    // or removing a field therefore means adding or removing all three of its cells, or every
	    // later cell shifts into the wrong column.
	    table.addCell(PDFUtils.createCell("您的个人资料", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 3, 1, color));
	    table.addCell(PDFUtils.createCell("1", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("申请人姓名", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    // The value cell is left empty to be filled in by hand.
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("2", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("身份证号", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("3", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("出生日期", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("4", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("性别", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("5", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("联系电话", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("6", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("最高学历", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("7", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("婚姻状况", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("8", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("有无子女", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("9", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("房产状况", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    // Numbering restarts at 1 in each section.
	    table.addCell(PDFUtils.createCell("您的工作信息", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 3, 1, color));
	    table.addCell(PDFUtils.createCell("1", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("工作单位全称", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("2", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("进入该单位时间", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("3", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("担任职务", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("4", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("职称", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("5", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("行业类别", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("6", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("单位性质", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("您的借款需求", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 3, 1, color));
	    table.addCell(PDFUtils.createCell("1", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("借款详细用途", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    // Unlike the other value cells, the loan purpose is pre-filled with a fixed text.
	    table.addCell(PDFUtils.createCell("消费贷款-服务装修", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("2", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("希望申请最长还款期限", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("3", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("希望申请借款额度", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    // The leading spaces leave room to write the amount in front of the unit.
	    table.addCell(PDFUtils.createCell("                              元（最高）", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("4", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_CENTER, 1, 1));
	    table.addCell(PDFUtils.createCell("申请日期", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    table.addCell(PDFUtils.createCell("", BaseStyle.textfont, Element.ALIGN_MIDDLE, Element.ALIGN_LEFT, 1, 1));
	    
	    document.add(table);
	    
	    // 18f is the leading, the distance between lines of text, not a font size.
	    Paragraph ph1 = new Paragraph(18f);
	    // The trailing blank lines separate the declaration from the signature block.
	    ph1.add(new Chunk("*本人保证本表所填写所有内容及本人所提供证明、资料真实无误，本人授权某某机构查验本人信用信息，并在建立或更新本人信用档案及解决本人借款需求时使用。\n\n", BaseStyle.textfont));
	    document.add(ph1);
	    
	    Paragraph ph2 = new Paragraph(18f);
	    // The right alignment applies to both chunks, so the signature and date lines end at the
	    // right margin.
	    ph2.setAlignment(Element.ALIGN_RIGHT);
	    ph2.add(new Chunk("申请人签字___________________________\n\n", BaseStyle.textfont));
	    ph2.add(new Chunk("_____________年__________月__________日\n", BaseStyle.textfont));
	    document.add(ph2);
	    
	    // Closing the document ends the last page, which fires the page event for that page, and
	    // completes the file. After this the instance cannot add more content.
	    document.close();  
	    writer.close();
	}
}
