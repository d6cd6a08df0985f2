/*
 * Writes an admit-card PDF to a file. The constructor sets up a landscape page, attaches a
 * PdfWriter to the file and opens the document, and generatePDF then fills it with three stacked
 * tables of fixed text and closes it. generatePDF therefore has to follow the constructor and can
 * run only once per instance, because the document is closed at its end. The Chinese-capable fonts
 * are built once in the static block and shared by all instances, while the Latin text uses
 * Times-Roman and Courier fonts from FontFactory.
 */
package com.zj.zjtools.pdf;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.FontSelector;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;

public class HttpPDFWrite {
	public static void main(String[] args) throws Exception{
		// createNewFile only makes an empty file when none exists; the FileOutputStream opened in
		// the constructor overwrites the file either way.
		File file = new File("d:\\httppdf1.pdf");// 如果路径文件不存在就，,创建目标文件
		file.createNewFile();
		new HttpPDFWrite(file).generatePDF();
	}
	Document document = null;
	private static Font headFont;// 标题头的字体
	private static Font keyFont;// 证书编号的字体
	private static Font textfont_H;// 内容小号的字体
	private static Font textfont_B;// 内容大号的字体
	int maxWidth = 520;
	private static final String fontPath = HttpPDFWrite.class.getResource("/") + "DroidSansFallback.ttf";// 字体工程路径
	
	// 静态代码块，在加载类的过程中被自动调用，执行类加载函数
	static {
		try {
			// A failure is thrown on, so the class does not load with these Font fields null.
			BaseFont bfChinese_H = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
			// 导入中文字体(宋体)
			headFont = new Font(bfChinese_H, 10, Font.NORMAL);
			keyFont = new Font(bfChinese_H, 18, Font.BOLD);// 设置导入文字的字体和字号
			textfont_H = new Font(bfChinese_H, 10, Font.NORMAL);
			textfont_B = new Font(bfChinese_H, 12, Font.NORMAL);
		} catch (Exception e) {
			throw new ExceptionConverter(e);
		}
	}

	// 构造方法，初始化目标文档，page大小为350x620横向
	public HttpPDFWrite(File file) {
		Rectangle rectPageSize = new Rectangle(350, 620);// 创建Rectangle对象
		rectPageSize = rectPageSize.rotate();// 旋转为横向页面
		// Margins are left 10, right 150, top 10 and bottom 40, so on the rotated 620 by 350 page
		// the content area is 620 - 10 - 150 = 460 points wide; the table width percentages below
		// are taken of this width.
		document = new Document(rectPageSize, 10, 150, 10, 40);
		
		try {
			// The writer has to be attached before open() so the content goes to the file. Errors
			// are thrown on, so no instance holds an unopened document.
			PdfWriter.getInstance(document, new FileOutputStream(file));// Step2:Creates a PdfWriter instance

			document.open();// Step3:Open the Document
		} catch (Exception e) {
			throw new ExceptionConverter(e);
		}
		
	}
	
	// 填充表格内容的相关方法
	public void generatePDF() throws Exception{
			
			//MAIN TABLE uses 1 column
			PdfPTable maintable= new PdfPTable(1);
			// 90% of the 460-point content width gives a table 414 points wide.
			maintable.setWidthPercentage(90f);
			maintable.setSpacingBefore(0f);
			maintable.setSpacingAfter(0f);
			
			// the cell object uses 1 column
			Paragraph ph1 = new Paragraph();
			ph1.add(new Chunk("\n\nGOVERNMENT OF ASSAM \n" +
					"OFFICE OF THE ELECTRICAL LICENSING BOARD, ASSAM" 
					+ "\n" + "1" , FontFactory.getFont("Times-Roman", 12, Font.NORMAL)));
			
			//for making superScript (ST) and setting size and position
			Chunk superScript = new Chunk("ST", FontFactory.getFont("Times-Roman", 8, Font.NORMAL));
			// Raising the baseline by 5 points, together with the smaller 8-point size, makes this
			// chunk read as a superscript after the number before it.
			superScript.setTextRise(5);
			//adding
			ph1.add(superScript);
			
			ph1.add(new Chunk(" FLOOR, WEST END BLOCK, HOUSEFED COMPLEX,DISPUR, GUWAHATI-781006, ASSAM.", FontFactory.getFont("Times-Roman", 12, Font.NORMAL)));
			ph1.add(new Chunk("\n***\n", FontFactory.getFont("Times-Roman", 12, Font.BOLD)));
			ph1.add(new Chunk("\nADMIT CARD", FontFactory.getFont("Times-Roman", 12, Font.BOLD)));
			
			
			//the cell object
			PdfPCell heading1 = new PdfPCell(ph1);
			heading1.setBorder(Rectangle.NO_BORDER);
			heading1.setHorizontalAlignment(Element.ALIGN_CENTER);
			heading1.setVerticalAlignment(Element.ALIGN_CENTER);
			
			//fixing in the maintable
			maintable.addCell(heading1);
			
			//##############################################
			
			PdfPTable maintable1 = new PdfPTable(1);
			maintable1.setWidthPercentage(87f);
			maintable1.setSpacingBefore(0f);
			maintable1.setSpacingAfter(0f);
			
			Paragraph ph2 = new Paragraph();
			// 中文字符用宋体，其余用 Times-Roman
			FontSelector selector = new FontSelector();
			// The selector tries fonts in the order they were added and gives each character the
			// first font that has a glyph for it, so with Times-Roman first it takes every
			// character it can and textfont_H gets only the rest.
			selector.addFont(FontFactory.getFont("Times-Roman", 11, Font.NORMAL));
			selector.addFont(textfont_H);
			ph2.add(selector.process("\n\nShri/Smti 李明, Roll No. liming is hereby " +
					"allowed to appear in the examination for grant of Electrical " +
					"Supervisor's Certificate of Competency to be held at 星河国际" +
					"as per schedule given below:"));
			
			// Bold and normal chunks alternate inside one paragraph, so the labels stand out while
			// the text runs on in the same line.
			ph2.add(new Chunk("\n\n          Viva-voce", FontFactory.getFont("Times-Roman", 11, Font.BOLD)));
			ph2.add(new Chunk(" test on 2016-09-09 at 9 AM/12.30 PM ;", FontFactory.getFont("Times-Roman", 11, Font.NORMAL)));
			ph2.add(new Chunk(" Written", FontFactory.getFont("Times-Roman", 11, Font.BOLD)));
			ph2.add(new Chunk(" test on __________ at 9 AM.", FontFactory.getFont("Times-Roman", 11, Font.NORMAL)));
			ph2.add(new Chunk("\n\n\n" +
					"Please bring the followings with you while coming for the said examinations:                               " +
					"\n\n1.Original copy of Degree/Diploma/ITI " +
					"Certificate/Supervisor's Certificate of Competency/Workmen's Permit\n\n" +
					"    belonging to you and this Admit Card in original.\n\n" +
					"2.Detail experience certificate(s) relevant to the part(s) of Supervisor's examination applied for.\n\n" +
					"3.\n\n\n" +
					"NB:  (a)   No alteration is allowed in the entries on this Admit Card without the " +
					"authority of the Board.\n         (b)" +
					"  No expense(s) incurred by any candidate will be borne by the Board.\n\n\n", 
					FontFactory.getFont("Times-Roman", 11, Font.NORMAL)));
			
			
			PdfPCell heading2 = new PdfPCell(ph2);
			heading2.setBorder(Rectangle.NO_BORDER);
			heading2.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
			heading2.setVerticalAlignment(Element.ALIGN_CENTER);
			
			maintable1.addCell(heading2);
			
			//###############################################
			
			PdfPTable maintable2 = new PdfPTable(2);
			// These are relative weights, not points: 55:45 of 84% of 460 (386.4) gives about
			// 212.5 and 173.9 points. The array length has to equal the two columns, or setWidths
			// throws.
			float[] columnWidths = new float[]{55f, 45f};
			maintable2.setWidths(columnWidths);
			maintable2.setWidthPercentage(84f);
			maintable2.setSpacingBefore(0f);
			maintable2.setSpacingAfter(0f);
			
			Paragraph ph31 = new Paragraph();
			ph31.add(new Chunk(
					"Details furnished by you in the application form and/or" +
					" examination process are used by the Board for further " +
					"needful, hence, if you feel any correction(s) in the same is/are required, " +
					"please get those done before leaving the examination venue. " +
					"The Board shall not be under any obligation of removing the difficulties arising " +
					"later on out of incorrect/improper information furnished by you or non-furnishing " +
					"of required ones.\n", FontFactory.getFont("Courier", 10, Font.NORMAL)));
			
			PdfPCell heading31 = new PdfPCell(ph31);
			// BOX is TOP | BOTTOM | LEFT | RIGHT, which draws a full box around
			// this cell only.
			heading31.setBorder(Rectangle.BOX);
			heading31.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
			heading31.setVerticalAlignment(Element.ALIGN_LEFT);
			
			maintable2.addCell(heading31);
			
	//##################################################
			
			Paragraph ph32 = new Paragraph();
			ph32.add(new Chunk(
					"\n\n\n(Member Secretary)\n" +
					"Electrical Licensing Board,\n" +
					"Assam.",
					FontFactory.getFont("Times-Roman", 12, Font.NORMAL)));
			
			// This is the second cell of maintable2's only row, beside the boxed notice; the
			// leading newlines push the signature text down.
			PdfPCell heading32 = new PdfPCell(ph32);
			heading32.setBorder(Rectangle.NO_BORDER);
			heading32.setHorizontalAlignment(Element.ALIGN_CENTER);
			heading32.setVerticalAlignment(Element.ALIGN_CENTER);
			
			maintable2.addCell(heading32);
			// Each table is added in turn and stacks beneath the previous one; with zero spacing
			// before and after, the tables touch.
			document.add(maintable);
			document.add(maintable1);
			document.add(maintable2);

		// Closing writes the finished PDF out to the file.
		document.close();
	}
	
	
	
}
