/*
 * Builds a two-page A4 invoice PDF with iText and writes it to a fixed Windows path. The main
 * method creates a writer bound to the document, opens it, and draws a few items straight onto the
 * page canvas. It then builds a borderless two-column header table holding a nested details table,
 * plus a five-column item table with a totals block. Both tables go into the flow in one add, and
 * a second page carries plain paragraphs. All figures are literal strings; nothing is calculated,
 * though item amounts 140,00 + 117,00 + 234,00 + 38,60 match the 529,60 subtotal.
 */
package com.zj.zjtools.pdf;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.CMYKColor;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.FontSelector;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

public class ITextTest {

    public static void main(String[] args) throws DocumentException, MalformedURLException, IOException {
        // Margins are left 37, right 30, top 50 and bottom 40 points. This leaves 595 - 37 - 30 =
        // 528 points of width on an A4 page for full-width tables.
        Document document = new Document(PageSize.A4,37f,30f,50f,40f);
        // The writer has to be bound before open, and its direct content is reused for every
        // absolutely positioned item below.
        PdfWriter writer = PdfWriter.getInstance(document,new FileOutputStream("d:\\data\\logs\\test1.pdf"));
        // The document must be open before either flowing content or direct-content drawing is
        // accepted.
        document.open();
        Font fontBold = FontFactory.getFont(FontFactory.COURIER,8f,Font.BOLD,BaseColor.BLACK);
        Font font  = FontFactory.getFont(FontFactory.COURIER,8f,Font.NORMAL,BaseColor.BLACK);
        Font fontSmall = FontFactory.getFont(FontFactory.COURIER,9f,Font.NORMAL,BaseColor.GRAY);
        Font fontF2 = FontFactory.getFont(FontFactory.COURIER,8f,Font.NORMAL,BaseColor.BLACK);
        // A 0.5-point cyan rule wrapped in a Chunk, so it can be placed as if it were text.
        LineSeparator line = new LineSeparator(0.5f,1.3f,BaseColor.CYAN,Element.ALIGN_CENTER,0.0f);
        Chunk c = new Chunk(line);
        // showTextAligned draws at absolute page coordinates measured from the lower-left corner,
        // outside the flowing layout, so margins do not move it. The drawing lands on the current
        // page only.
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER, new Paragraph("Notes",fontSmall), 55, 55, 0);
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER, new Paragraph(c), 300, 50, 0);
        // Two-column layout table: cells fill left to right, so every pair of addCell calls makes
        // one row.
        PdfPTable t = new PdfPTable(2);
        t.setWidthPercentage(100f);
        t.setSpacingBefore(20f);
        PdfPCell c1 = new PdfPCell();
        // The sixteen slots are split into fixed groups: 0–4, 5–8, 9–11 and 12–15. Each group goes
        // into one cell, so the loop bounds further down must match these index ranges.
        Paragraph[] parr = new Paragraph[16];
        // Courier has no Chinese glyphs, so the selector sets those characters in STSong-Light.
        FontSelector selector = new FontSelector();
        selector.addFont(fontBold);
        selector.addFont(FontFactory.getFont("STSong-Light","UniGB-UCS2-H",8f,Font.BOLD));
        // process splits the string into chunks using the first added font that has each glyph.
        // Because the Courier font is added first, Latin letters stay in Courier.
        parr[0] = new Paragraph(selector.process("测试中文dsfdssfsdfs"));
        parr[1] = new Paragraph("Unit 4 Sample House,Example Road",font);
        parr[2] = new Paragraph("Sampletown north county AB1 2CD",font);
        parr[3] = new Paragraph("United Kingdom",font);
        parr[4] = new Paragraph("VAT GB000000000",font);
        for(int i=0;i<5;i++)
            c1.addElement(parr[i]);
        c1.setBorder(Rectangle.NO_BORDER);
        // c1 and the empty c2 form row one, so the address sits in the left column only.
        t.addCell(c1);
        PdfPCell c2 = new PdfPCell();
        c2.setBorder(Rectangle.NO_BORDER);
        t.addCell(c2);
        parr[5] = new Paragraph("Bill To",font);
        parr[6] = new Paragraph("Example Trading Ltd",font);
        parr[7] = new Paragraph("Rua Exemplo, 1 (Acme)",font);
        parr[8] = new Paragraph("Bloco Z ",font);
        PdfPCell c3 = new PdfPCell();
        // A blank paragraph adds one line of space at the top of the cell.
        c3.addElement(new Paragraph(" "));
        for(int i=5;i<9;i++)
            c3.addElement(parr[i]);
        c3.setBorder(Rectangle.NO_BORDER);
        t.addCell(c3);
        PdfPCell c4 = new PdfPCell();
        c4.setBorder(Rectangle.NO_BORDER);
        t.addCell(c4);
        PdfPCell c5 = new PdfPCell();
        parr[9] = new Paragraph("Vila Exemplo",font);
        parr[10] = new Paragraph("0000-000 Cidade Exemplo ",font);
        parr[11] = new Paragraph("Portugal",font);
        c5.addElement(new Paragraph(" "));
        for(int i=9;i<12;i++)
            c5.addElement(parr[i]);
        c5.setBorder(Rectangle.NO_BORDER);
        t.addCell(c5);
        PdfPCell c6 = new PdfPCell();
        c6.setBorder(Rectangle.NO_BORDER);
        t.addCell(c6);
        PdfPCell c7 = new PdfPCell();
        parr[12] = new Paragraph("Ship To",font);
        parr[13] = new Paragraph("Rua Exemplo, 1",font);
        parr[14] = new Paragraph("(Acme)",font);
        parr[15] = new Paragraph("Bloco Z",font);
        c7.addElement(new Paragraph(" "));
        for(int i=12;i<16;i++)
            c7.addElement(parr[i]);
        c7.setBorder(Rectangle.NO_BORDER);
        t.addCell(c7);
        // c8 is created here but filled only after the nested table tt is complete.
        PdfPCell c8 = new PdfPCell();

        PdfPTable tt = new PdfPTable(2);
        // The default cell applies only to addCell(String) calls, so it makes the four blank
        // spacer cells borderless. The PdfPCell objects below set their own border.
        tt.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        // Four blank cells give two empty rows that push the label and value pairs down.
        tt.addCell(" ");
        tt.addCell(" ");
        tt.addCell(" ");
        tt.addCell(" ");
        Paragraph[] pars = new Paragraph[10];
        PdfPCell[] cells = new PdfPCell[10];
        pars[0] = new Paragraph("Invoice Date :",font);
        pars[1] = new Paragraph("09/03/2015",font);
        pars[2] = new Paragraph("Terms :",font);
        pars[3] = new Paragraph("Due on Receipt",font);
        pars[4] = new Paragraph("Due Date :",font);
        pars[5] = new Paragraph("09/03/2015",font);
        pars[6] = new Paragraph("P.O.# :",font);
        pars[7] = new Paragraph("EU VAT - PT000000000",font);
        pars[8] = new Paragraph("EU VAT No. :",font);
        pars[9] = new Paragraph("PT 000000000",font);
        // Ten cells in two columns give five label and value rows, each right-aligned in its cell.
        for(int i=0;i<10;i++){
            pars[i].setAlignment(Element.ALIGN_RIGHT);
            cells[i] = new PdfPCell();
            cells[i].setBorder(Rectangle.NO_BORDER);
            cells[i].addElement(pars[i]);
            tt.addCell(cells[i]);
        }
        tt.setWidthPercentage(100);
        c8.addElement(tt);
        c8.setVerticalAlignment(Element.ALIGN_TOP);
        // Spanning two rows lets c8 fill the right column beside both c7 and c9, so c9 lands in
        // the left column of the last row.
        c8.setRowspan(2);
        c8.setBorder(Rectangle.NO_BORDER);
        t.addCell(c8);
        PdfPCell c9 = new PdfPCell();
        Paragraph par17 = new Paragraph("Vila Exemplo",font);
        Paragraph par18 = new Paragraph("0000-000 Cidade Exemplo",font);
        Paragraph par19 = new Paragraph("Portugal",font);
        c9.addElement(new Paragraph(" "));
        c9.addElement(par17);
        c9.addElement(par18);
        c9.addElement(par19);
        c9.setBorder(Rectangle.NO_BORDER);
        t.addCell(c9);
        PdfPTable t2 = new PdfPTable(5);
        int[] width = {8,47,10,10,25};
        // The widths are relative and total 100. On 528 points, column one gets about 42 points
        // and the description column about 248 points.
        t2.setWidths(width);
        t2.setWidthPercentage(100f);
        // Like above, this default height and border affect only the blank cells added as strings
        // in the totals loop.
        t2.getDefaultCell().setMinimumHeight(25f);
        t2.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        Font font4 = FontFactory.getFont(FontFactory.COURIER,8f,Font.BOLD,BaseColor.WHITE);
        PdfPCell[][] ccs1 = new PdfPCell[5][5];
        Paragraph[][] ppars1 = new Paragraph[5][5];
        ppars1[0][0] = new Paragraph("#",font4);
        ppars1[0][1] = new Paragraph("Item & Description",font4);
        ppars1[0][2] = new Paragraph("Qty",font4);
        ppars1[0][3] = new Paragraph("Rate",font4);
        ppars1[0][4] = new Paragraph("Amount",font4);
        ppars1[1][0] = new Paragraph("1",font);
        ppars1[1][1] = new Paragraph("U20-A202",font);
        ppars1[1][2] = new Paragraph("1,00",font);
        ppars1[1][3] = new Paragraph("140,00",font);
        ppars1[1][4] = new Paragraph("140,00",font);
        ppars1[2][0] = new Paragraph("2",font);
        ppars1[2][1] = new Paragraph("2GSM",font);
        ppars1[2][2] = new Paragraph("1,00",font);
        ppars1[2][3] = new Paragraph("117,00",font);
        ppars1[2][4] = new Paragraph("117,00",font);
        ppars1[3][0] = new Paragraph("3",font);
        ppars1[3][1] = new Paragraph("Coofone D60",font);
        ppars1[3][2] = new Paragraph("5,00",font);
        ppars1[3][3] = new Paragraph("46,80",font);
        ppars1[3][4] = new Paragraph("234,00",font);
        ppars1[4][0] = new Paragraph("4",font);
        ppars1[4][1] = new Paragraph("Shipping",font);
        ppars1[4][2] = new Paragraph("1,00",font);
        ppars1[4][3] = new Paragraph("38,60",font);
        ppars1[4][4] = new Paragraph("38,60",font);




        // Row zero is the header: a dark grey fill, white bold text and no border. Every item row
        // gets a cyan bottom rule instead.
        for(int i=0;i<5;i++){
            for(int j=0;j<5;j++){
                ccs1[i][j] = new PdfPCell();
                if(i == 0)
                    ccs1[i][j].setBackgroundColor(BaseColor.DARK_GRAY);
                if(i==0)
                    ccs1[i][j].setBorder(Rectangle.NO_BORDER);
                else {
                    ccs1[i][j].setBorderColor(BaseColor.CYAN);
                    ccs1[i][j].setBorder(Rectangle.BOTTOM);
                }
                if(j==0) {
                    // A row is as tall as its tallest cell, so a 25-point minimum on the first
                    // column sets the height of the whole row.
                    ccs1[i][j].setMinimumHeight(25f);
                    ppars1[i][j].setAlignment(Element.ALIGN_CENTER);
                }
                else if(j==1){
                    ppars1[i][j].setAlignment(Element.ALIGN_LEFT);
                }
                else
                    ppars1[i][j].setAlignment(Element.ALIGN_RIGHT);
                ccs1[i][j].addElement(ppars1[i][j]);
                t2.addCell(ccs1[i][j]);
            }
        }
        PdfPCell[][] ccs2 = new PdfPCell[5][2];
        Paragraph[][] ppars2 = new Paragraph[5][2];
        ppars2[0][0] = new Paragraph("Sub Total",font);
        ppars2[0][1] = new Paragraph("529,60",font);
        ppars2[1][0] = new Paragraph("Zero Rate (0%)",font);
        ppars2[1][1] = new Paragraph("0,00",font);
        ppars2[2][0] = new Paragraph("Total",fontBold);
        ppars2[2][1] = new Paragraph("€529,60",fontBold);
        ppars2[3][0] = new Paragraph("Payment Made",font);
        ppars2[3][1] = new Paragraph("(-) 529,60",font);
        ppars2[4][0] = new Paragraph("Balance Due",fontBold);
        ppars2[4][1] = new Paragraph("€0,00",fontBold);

        // Each totals row takes two blank cells, then a label spanning two columns, then the
        // value. That is 2 + 2 + 1 = 5 columns, so the label lines up under Qty and Rate and the
        // value under Amount.
        for(int i=0;i<5;i++){
            t2.addCell("");
            t2.addCell("");
            for(int j=0;j<2;j++){
                ccs2[i][j] = new PdfPCell();
                if(j==0)
                    ccs2[i][j].setColspan(2);
                ccs2[i][j].setBorder(Rectangle.NO_BORDER);
                ppars2[i][j].setAlignment(Element.ALIGN_RIGHT);

                ccs2[i][j].addElement(ppars2[i][j]);
                t2.addCell(ccs2[i][j]);
            }
        }
        Paragraph parag = new Paragraph("",  FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLDITALIC, new CMYKColor(0, 255, 255,17)));
        // Both tables are wrapped in one paragraph so a single add places them, with the item
        // table directly after the header table.
        parag.add(t);
        parag.add(t2);
        document.add(parag);
        document.newPage();

        // After newPage the canvas belongs to the new page, so the separator must be drawn again
        // to appear on page two. The Notes label is drawn on page one only.
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER, new Paragraph(c), 300, 50, 0);
        document.add(new Paragraph("Bank Details",fontF2));
        document.add(new Paragraph("Bank of Scotland, 600, GORGIE ROAD, EDINBURGH, EH11 3XP.",fontF2));
        document.add(new Paragraph("BAN - GB00XXXX00000000000000",fontF2));
        document.add(new Paragraph("Swift -  BOFSGB2S",fontF2));
        document.add(new Paragraph(" "));
        document.add(new Paragraph(" "));
        document.add(new Paragraph("Terms & Conditions",fontSmall));
        document.add(new Paragraph("Payment in advance of shipmen",fontF2));
        // Closing writes the finished PDF to the file.
        document.close();
    }
}
