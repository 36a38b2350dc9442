package ads.render;

public enum EventName {
  OnComplete
}
