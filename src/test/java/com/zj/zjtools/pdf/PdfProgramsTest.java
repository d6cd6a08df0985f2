/*
 * Generates each sample PDF, reads it back page by page with iText's text extractor, and asserts
 * on page counts and on phrases each page must contain. Most outputs go to a TemporaryFolder that
 * JUnit removes after each test. The invoice sample writes to a fixed path, so that test deletes
 * the file itself in a finally block. The footer test builds its own two-page document to check
 * the page event.
 */
package com.zj.zjtools.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PdfProgramsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** 按页读出文件的文字 */
	private static String[] pages(File file) throws Exception {
		PdfReader reader = new PdfReader(file.getPath());
		try {
			// PdfReader numbers pages from 1, hence i + 1 below. The reader is closed in finally
			// even when extraction fails.
			String[] pages = new String[reader.getNumberOfPages()];
			for (int i = 0; i < pages.length; i++) {
				pages[i] = PdfTextExtractor.getTextFromPage(reader, i + 1);
			}
			return pages;
		} finally {
			reader.close();
		}
	}

	private static void assertHas(String text, String... parts) {
		for (String part : parts) {
			// The failure message names the first phrase that is missing.
			assertTrue("missing: " + part, text.contains(part));
		}
	}

	@Test
	public void admitCard() throws Exception {
		File file = folder.newFile("admit.pdf");
		new HttpPDFWrite(file).generatePDF();
		assertHas(String.join("\n", pages(file)), "GOVERNMENT OF ASSAM", "ADMIT CARD", "Viva-voce", "(Member Secretary)");
	}

	@Test
	public void invoice() throws Exception {
		File file = new File("d:\\data\\logs\\test1.pdf");
		try {
			ITextTest.main(new String[0]);
			String[] pages = pages(file);
			assertEquals(2, pages.length);
			// String.split keeps interior pieces, so the three pieces checked below mean two
			// occurrences of Bloco Z, provided the text does not end with it.
			assertHas(pages[0], "Bill To", "Ship To", "Coofone D60", "Sub Total", "Balance Due");
			// 收票地址与送货地址都有 Bloco Z
			assertEquals(3, pages[0].split("Bloco Z").length);
			assertHas(pages[1], "Bank Details", "Terms & Conditions");
		} finally {
			file.delete();
		}
	}

	@Test
	public void loanApplicationForm() throws Exception {
		File file = folder.newFile("loan.pdf");
		new LoadApplicationPDF(file).generatePDF();
		String[] pages = pages(file);
		assertEquals(1, pages.length);
		assertHas(pages[0], "某某机构", "信托贷款申请表", "您的个人资料", "您的工作信息", "您的借款需求",
				"1 申请人姓名", "9 房产状况", "4 申请日期", "本人保证本表所填写所有内容", "申请人签字___");
	}

	@Test
	public void pageFooterNumbersEveryPage() throws Exception {
		File file = folder.newFile("footer.pdf");
		Document document = new Document(PageSize.A4);
		PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
		writer.setBoxSize("art", new Rectangle(36, 54, 559, 788));
		// The event is registered before open, so it is active from the first page.
		writer.setPageEvent(new BaseStyle.PageFooter());
		document.open();
		document.add(new Paragraph("one"));
		// Without this page break both paragraphs would fit on page 1, and the page 2 assertion
		// would fail.
		document.newPage();
		document.add(new Paragraph("two"));
		document.close();
		String[] pages = pages(file);
		assertHas(pages[0], "page 1");
		assertHas(pages[1], "page 2");
	}
}
