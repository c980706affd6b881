/*
 * Shows an array of strings as a RecyclerView list and reports taps by index. onCreateViewHolder
 * inflates one row layout per holder and hands it the adapter's current listener. onBindViewHolder
 * copies the string at the position into the row's text view, and a tap on that text calls the
 * listener with the holder's adapter position. The item count is the array length, and the array
 * is kept by reference.
 */
package com.dalranor.xwin.ui.adapter.spinner;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalranor.xwin.R;

public class SpinnerStringListAdapter
  extends RecyclerView.Adapter<SpinnerStringListAdapter.SpinnerItemViewHolder>
{
  public interface OnSpinnerStringItemSelectionListener
  {
    void onItemSelected(int index);
  }
  
  public static class SpinnerItemViewHolder
    extends RecyclerView.ViewHolder
  {
    private TextView mText;
    /**
     * Captured when the holder is built, so a listener set on the adapter later does not reach
     * holders that already exist.
     */
    private SpinnerStringListAdapter.OnSpinnerStringItemSelectionListener mListener;
    
    public SpinnerItemViewHolder(View v, SpinnerStringListAdapter.OnSpinnerStringItemSelectionListener listener)
    {
      super(v);
      
      mListener = listener;
      
      mText = v.findViewById(R.id.text_button_alert_selection_list);
      
      mText.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          if (mListener != null) {
            // The position is read at tap time, so it follows moves; RecyclerView returns
            // NO_POSITION (-1) if the holder is not bound to an item at that moment.
            mListener.onItemSelected(getAdapterPosition());
          }
        }
      });
    }
    
    public void setText(int resId)
    {
      mText.setText(resId);
    }
    
    public void setText(CharSequence text)
    {
      mText.setText(text);
    }
  }
  
  private CharSequence[] mItems;
  private OnSpinnerStringItemSelectionListener mListener;
  
  public SpinnerStringListAdapter(CharSequence[] items)
  {
    mItems = items;
  }
  
  /**
   * Set this before the list creates its rows; see the holder's listener field.
   */
  public void setItemClickListener(OnSpinnerStringItemSelectionListener listener)
  {
    mListener = listener;
  }
  
  @NonNull
  public SpinnerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
  {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View v = inflater.inflate(R.layout.item_alert_selection_list, parent, false);
    
    return new SpinnerItemViewHolder(v, mListener);
  }
  
  public void onBindViewHolder(@NonNull SpinnerItemViewHolder holder, int position)
  {
    holder.setText(mItems[position]);
  }
  
  public int getItemCount()
  {
    return mItems.length;
  }
}
