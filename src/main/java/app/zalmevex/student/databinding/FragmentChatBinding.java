/*
 * Binds the fragment_chat layout, a ConstraintLayout root with an EditText, two ImageViews, a
 * FrameLayout and a RecyclerView held in final fields. inflate builds the view tree and hands it
 * to bind, which checks the five children one after another. It constructs the binding only if
 * none is missing, and otherwise throws with the missing id's resource name.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class FragmentChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final EditText flChatPanel;
  public final ImageView ivBack;
  public final ImageView ivSend;
  public final FrameLayout llHeader;
  public final RecyclerView rvChat;
    private FragmentChatBinding(
            ConstraintLayout rootView,
            EditText flChatPanel,
            ImageView ivBack,
            ImageView ivSend,
            FrameLayout llHeader,
            RecyclerView rvChat) {
    this.rootView = rootView;
    this.flChatPanel = flChatPanel;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.llHeader = llHeader;
    this.rvChat = rvChat;
  }
  @Override
  public ConstraintLayout getRoot() {return rootView;}
  public static FragmentChatBinding inflate(LayoutInflater inflater) {return inflate(inflater, null, false);}
  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it after
   * inflation.
   */
  public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {parent.addView(root);}
    return bind(root);
  }
  public static FragmentChatBinding bind(View rootView) {
      int id;
      missingId: {
          id = R.id.fl_chat_panel;
          // The generic findViewById result is cast to EditText on assignment, so a view of
          // another type under fl_chat_panel throws ClassCastException here rather than the
          // missing-view exception.
          EditText flChatPanel = rootView.findViewById(id);
          if (flChatPanel == null) {break missingId;}
          id = R.id.iv_back;
          ImageView ivBack = rootView.findViewById(id);
          if (ivBack == null) {break missingId;}
          id = R.id.iv_send;
          ImageView ivSend = rootView.findViewById(id);
          if (ivSend == null) {break missingId;}
          id = R.id.ll_header;
          FrameLayout llHeader = rootView.findViewById(id);
          if (llHeader == null) {break missingId;}
          id = R.id.rv_chat;
          RecyclerView rvChat = rootView.findViewById(id);
          if (rvChat == null) {break missingId;}
          // The views are handed out as found; nothing here sets up rvChat or any other child.
          return new FragmentChatBinding((ConstraintLayout) rootView, flChatPanel, ivBack, ivSend, llHeader, rvChat);}
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
