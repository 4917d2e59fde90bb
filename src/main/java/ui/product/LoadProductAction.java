/*
 * No-argument action that opens a CreateVoiceFragment through the fragment's showFragment. It
 * reads the board id and product when invoked, so later changes to the fragment's fields are
 * picked up.
 */
package ui.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.create.voice.CreateVoiceFragment;
import app.models.Board;
import app.models.Product;

import kotlin.jvm.internal.Lambda;

public final class LoadProductAction extends Lambda implements Function0 {
    public final ProductRecordDetailFragment fragment;

    public LoadProductAction(ProductRecordDetailFragment productRecordDetailFragment) {
        super(0);
        this.fragment = productRecordDetailFragment;
    }

    @Override
    public final Object invoke() {
        CreateVoiceFragment.Companion companion = CreateVoiceFragment.Companion;
        ProductRecordDetailFragment productRecordDetailFragment = this.fragment;
        Board board = productRecordDetailFragment.board;
        // The board id is null when no board is set; the product is passed on as is, null
        // included.
        String id2 = board != null ? board.getId() : null;
        Product product = productRecordDetailFragment.product;
        productRecordDetailFragment.showFragment(CreateVoiceFragment.Companion.newInstance(id2, product));
        return Unit.INSTANCE;
    }
}
